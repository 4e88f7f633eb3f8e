// Code merged into ComponentBuilder by R8 that nothing in the build reaches (the Firebase component-registration
// builder role: target, dependencies and provided hold HashSets), moved here unchanged from ComponentBuilder.java;
// stays out of the build.
package guild;

import components.ComponentFactory;
import components.ComponentRegistration;
import components.DependencyEdge;
import components.DependencyKey;

import java.util.Collections;
import java.util.HashSet;

    /**
     * A component may not depend on a key it provides: target holds the component's own type and
     * its interfaces, so an edge to any of them throws before the edge is added.
     */
    public void addDependency(DependencyEdge edge) {
        if (((HashSet) this.target).contains(edge.key)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        ((HashSet) this.dependencies).add(edge);

    }

    /**
     * extra must be set before building, or this throws; target and dependencies are passed as new
     * sets, so later changes to this builder's sets do not reach the registration.
     */
    public ComponentRegistration build() {
        boolean valid = this.extra != null;
        if (valid) {
            return new ComponentRegistration(this.name, new HashSet(((HashSet) this.target)), new HashSet(((HashSet) this.dependencies)), this.type, this.level, (ComponentFactory) this.extra, (HashSet) this.provided);
        } else {
            throw new IllegalStateException("Missing required property: factory.");
        }
    }

    /**
     * The local flag is 1 only when type is still 0, so a first call moves type from 0 to 2 and a
     * second call finds 2 and throws.
     */
    public void markInstantiated() {
        int type;
        if (this.type == 0) {
            type = 1;
        } else {
            type = 0;
        }

        if (type != 0) {
            this.type = 2;
        } else {
            throw new IllegalStateException("Instantiation type has already been set.");
        }
    }

    public ComponentBuilder(Class type, Class[] ifaces) {
        this.name = null;
        this.target = new HashSet();
        this.dependencies = new HashSet();
        this.type = 0;
        this.level = 0;
        this.provided = new HashSet();
        ((HashSet)this.target).add(DependencyKey.of(type));

        for (Class iface:
                ifaces) {
            TargetRules.requireNonNull(iface, "Null interface");
            ((HashSet)this.target).add(DependencyKey.of(iface) );
        }

    }

    public ComponentBuilder(DependencyKey key, DependencyKey[] interfaces) {
        this.name = null;
        this.target = new HashSet();
        this.dependencies = new HashSet();
        this.type = 0;
        this.level = 0;
        this.provided = new HashSet();
        ((HashSet)this.target).add(key);
        // Every interface is checked before addAll, so a null entry stops construction before any
        // interface joins target.
        DependencyKey[] keys = interfaces;
        int count = interfaces.length;

        for(int index = 0; index < count; ++index) {
            DependencyKey iface = keys[index];
            TargetRules.requireNonNull(iface, "Null interface");
        }

        Collections.addAll(((HashSet)this.target), interfaces);
    }

