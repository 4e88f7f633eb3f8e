/*
 * Runs one script line the way the C++ game calls Java. The line is passed through Servers.expand
 * and split into words; the first word names a static method, the class being found by simple name
 * in PACKAGES. The other words are converted to that method's parameter types, and Engine runs the
 * call on the GL thread. Overloads are told apart by the number of arguments and by whether every
 * word converts.
 */
package host;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one call of the C++ game, `Class.method word ...` (a word in double quotes may hold
 * spaces), or `wait MS`, converts the words to the parameter types and runs it on the GL thread.
 */
public final class Calls {
    private Calls() {}

    /** The packages of the bridge classes, searched for a simple class name. */
    private static final String[] PACKAGES = {
            "org.cocos2dx.cpp.",
            "com.dalnezo.playcity.bridge.",
            "com.dalnezo.playcity.bridge.androidnative.",
            "com.dalnezo.playcity.bridge.utils.",
            "com.dalnezo.playcity.bridge.yifan.",
            "com.dalnezo.playcity.bridge.sdk.applovin.",
            "com.dalnezo.playcity.bridge.sdk.firebase.",
            "com.dalnezo.playcity.bridge.sdk.google.",
            "com.dalnezo.playcity.bridge.sdk.yifan.",
            "net.garrimex.chatservice.",
            "",
    };

    public static void run(String line) throws Exception {
        // Splitting happens after expansion, so quotes and spaces in the expanded text also shape
        // the words.
        List<String> words = split(Servers.expand(line));
        if (words.get(0).equals("wait")) {
            // For example, "wait 500" idles the engine for 500 ms and calls nothing.
            Engine.idleFor(Long.parseLong(words.get(1)));
            return;
        }
        String target = words.get(0);
        // Everything before the last dot is the class, so Foo.bar gives class Foo and method bar,
        // and a.b.C.m gives class a.b.C.
        int dot = target.lastIndexOf('.');
        Class<?> owner = find(target.substring(0, dot));
        String name = target.substring(dot + 1);
        List<String> args = words.subList(1, words.size());
        for (Method m : owner.getMethods()) {
            // getMethods lists only public methods, so a candidate must be public, static, named
            // as given and take exactly as many parameters as there are words.
            if (!m.getName().equals(name) || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != args.size()) {
                continue;
            }
            Object[] values = new Object[args.size()];
            try {
                for (int i = 0; i < values.length; i++) {
                    values[i] = convert(args.get(i), m.getParameterTypes()[i]);
                }
            } catch (IllegalArgumentException notThisOne) {
                continue;
            }
            // The null receiver works because only static methods get this far.
            Object result = Engine.onGLThread(() -> m.invoke(null, values));
            // Non-void results are printed as "=> value", while a void method prints nothing.
            if (m.getReturnType() != void.class) {
                System.out.println("=> " + result);
            }
            return;
        }
        throw new NoSuchMethodException(owner.getName() + "." + name + " with " + args.size() + " arguments");
    }

    private static Class<?> find(String name) throws ClassNotFoundException {
        // The list is tried in order, so a simple name found in two packages resolves to the
        // earlier one, and the final empty prefix lets fully qualified names resolve too.
        for (String p : PACKAGES) {
            try {
                // Passing true runs the class's static initializers when it is found.
                return Class.forName(p + name, true, Calls.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    static Object convert(String word, Class<?> type) {
        // Any word is accepted for a String parameter, and only the word null becomes null.
        if (type == String.class) return word.equals("null") ? null : word;
        // The word activity stands for AppActivity._activity wherever the parameter type can hold
        // an AppActivity, such as Activity or Context.
        if (word.equals("activity") && type.isAssignableFrom(org.cocos2dx.cpp.AppActivity.class)) return org.cocos2dx.cpp.AppActivity._activity;
        // Integer.decode also reads hex and octal: 0x1F gives 31, and 010 gives 8.
        if (type == int.class || type == Integer.class) return Integer.decode(word);
        if (type == long.class || type == Long.class) return Long.decode(word);
        if (type == float.class || type == Float.class) return Float.parseFloat(word);
        if (type == double.class || type == Double.class) return Double.parseDouble(word);
        if (type == boolean.class || type == Boolean.class) {
            // Only true and false are accepted, so a word such as yes rejects this overload;
            // Boolean.parseBoolean alone would turn it into false.
            if (!word.equals("true") && !word.equals("false")) throw new IllegalArgumentException(word);
            return Boolean.parseBoolean(word);
        }
        if (type == HashMap.class || type == Map.class) return map(word);
        // Any other parameter type rejects the word, so run skips that overload.
        throw new IllegalArgumentException("no conversion to " + type.getName());
    }

    /** A word holding a JSON object: its entries, string keys and their values as read. */
    private static HashMap<String, Object> map(String word) {
        try {
            JSONObject json = new JSONObject(word);
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is kept as JSONObject.get returns it, with no further conversion.
                map.put(key, json.get(key));
            }
            return map;
        } catch (JSONException e) {
            // Malformed JSON becomes an IllegalArgumentException, so run moves on to the next
            // overload.
            throw new IllegalArgumentException(word, e);
        }
    }

    /**
     * Splits the line on whitespace, keeping quoted text as part of a word. For example, Foo.bar
     * "a b" 3 gives Foo.bar, a b and 3; x"y z" gives the single word xy z; "" gives an empty word.
     */
    static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                // Inside quotes, a backslash takes the next character literally, so \" gives " and
                // \\ gives \; a backslash at the very end of the line is kept as it is, and
                // outside quotes a backslash is an ordinary character.
                if (c == '\\' && i + 1 < line.length()) {
                    word.append(line.charAt(++i));
                } else if (c == '"') {
                    quoted = false;
                } else {
                    word.append(c);
                }
            } else if (c == '"') {
                quoted = true;
                // The word is started at the opening quote, so an empty pair of quotes still
                // yields a word.
                if (word == null) word = new StringBuilder();
            } else if (Character.isWhitespace(c)) {
                if (word != null) words.add(word.toString());
                // Because the word is reset to null here, a run of several spaces adds no empty
                // words.
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        // Adds the last word, including the text after a quote that is never closed.
        if (word != null) words.add(word.toString());
        return words;
    }
}
