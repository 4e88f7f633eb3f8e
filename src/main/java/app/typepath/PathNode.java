/*
 * Node in a parent-linked path whose depth counts from 0 at the root. Its text form is built once
 * from its ancestors and then cached.
 */
package app.typepath;

import java.lang.reflect.ParameterizedType;

public final class PathNode {
   public final PathNode parent;
   public final Object key;
   public final int depth;
   public Object value;
   /**
    * Not serialized; it is rebuilt on the next toString.
    */
   public transient String cachedString;
   public ParameterizedType parameterizedType;

   public PathNode(PathNode parent, Object value, Object key) {
      this.parent = parent;
      this.value = value;
      this.key = key;
      this.depth = parent == null ? 0 : parent.depth + 1;
   }

   @Override
   public final String toString() {
      if (this.cachedString == null) {
         PathNode parent = this.parent;
         if (parent == null) {
            this.cachedString = "$";
         } else {
            Object key = this.key;
            // Integer keys render as indexes and other keys as members: a root, then key "items",
            // then key 2 gives $.items[2].
            if (key instanceof Integer) {
               this.cachedString = this.parent.toString() + "[" + key + "]";
            } else {
               this.cachedString = this.parent.toString() + "." + key;
            }
         }
      }

      return this.cachedString;
   }
}
