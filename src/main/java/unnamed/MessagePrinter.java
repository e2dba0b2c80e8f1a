/*
 * Renders a message reflectively as indented text, one "name: value" or "name { ... }" entry per
 * field. appendMessageFields finds fields through the class's declared zero-argument get methods,
 * decides which are set, and passes each value to appendField. appendField expands lists and maps,
 * escapes strings and bytes, and recurses into nested messages two spaces deeper. Unknown fields
 * come last, under their numeric field number.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class MessagePrinter {
    /**
     * Lowercases each char and puts an underscore before each uppercase one, e.g. "fishNum"
     * becomes "fish_num"; a leading capital gives a leading underscore, so "FishNum" becomes
     * "_fish_num".
     */
    public static final String toSnakeCase(String name) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (Character.isUpperCase(ch)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(ch));
        }
        return builder.toString();
    }

    /**
     * Each leaf entry starts with a newline and indent spaces, so the output opens with a newline
     * rather than ending with one.
     */
    public static final void appendField(StringBuilder builder, int indent, String name, Object value) {
        // A list writes one entry per element, all under the same name, which is how repeated
        // fields print; an empty list writes nothing.
        if (value instanceof List) {
            Iterator iterator = ((List) value).iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                appendField(builder, indent, name, element);
            }
        } else if (value instanceof Map) {
            Set entries = ((Map) value).entrySet();
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                Object entry = iterator.next();
                appendField(builder, indent, name, entry);
            }
        } else {
            builder.append('\n');

            int i;
            for (i = 0; i < indent; ++i) {
                builder.append(' ');
            }

            builder.append(name);
            if (value instanceof String) {
                builder.append(": \"");
                // Strings are encoded as UTF-8 bytes and escaped the same way as ByteString
                // values.
                builder.append(ErrorLogger.escapeBytes(ByteString.copyFrom(((String) value).getBytes(AppUtils2.UTF_8))));
                builder.append('"');
            } else if (value instanceof ByteString) {
                builder.append(": \"");
                builder.append(ErrorLogger.escapeBytes((ByteString) value));
                builder.append('"');
            } else if (value instanceof ApiCallBase) {
                builder.append(" {");
                // A nested message is printed by appendMessageFields two spaces deeper, and its
                // closing brace lines up with the field name.
                appendMessageFields((ApiCallBase) value, builder, indent + 2);
                builder.append("\n");

                for (i = 0; i < indent; ++i) {
                    builder.append(' ');
                }

                builder.append("}");
            } else if (value instanceof Map.Entry) {
                builder.append(" {");
                Map.Entry entry = (Map.Entry) value;
                appendField(builder, indent + 2, "key", entry.getKey());
                appendField(builder, indent + 2, "value", entry.getValue());
                builder.append("\n");

                for (i = 0; i < indent; ++i) {
                    builder.append(' ');
                }

                builder.append("}");
            } else {
                builder.append(": ");
                // Numbers, booleans, enums and any other value are written with toString; a null
                // value reaches this line and throws.
                String text = value.toString();
                builder.append(text);
            }
        }

    }

    public static void appendMessageFields(ApiCallBase message, StringBuilder builder, int indent) {
        // gettersByName holds the zero-argument methods and methodsByName holds every declared
        // method; overloads share a key, so the last one seen wins.
        HashMap gettersByName = new HashMap();
        HashMap methodsByName = new HashMap();
        // The TreeSet visits get-method names in sorted order, so fields print alphabetically, not
        // by field number.
        TreeSet getterNames = new TreeSet();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();

        for (Method method : declaredMethods) {
            methodsByName.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                gettersByName.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }

        Iterator iterator = getterNames.iterator();

        while (iterator.hasNext()) {
            String getterName = (String) iterator.next();
            // replaceFirst strips the leading "get", since every name in the set starts with it.
            String suffix = getterName.replaceFirst("get", "");
            boolean print = true;
            // Example: "getTagsList" gives suffix "TagsList" and listName "tags", printed only
            // when the method returns exactly List; "getList" itself and OrBuilderList methods are
            // excluded.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                String listName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 4);
                Method listGetter = (Method) gettersByName.get(getterName);
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, toSnakeCase(listName), ApiCallBase.invokeMethod(listGetter, message));
                    continue;
                }
            }

            if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                String mapName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1, suffix.length() - 3);
                Method mapGetter = (Method) gettersByName.get(getterName);
                // Same scheme for maps, e.g. "getLabelsMap" prints as "labels", but only when the
                // getter is public, returns Map and is not marked Deprecated.
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(builder, indent, toSnakeCase(mapName), ApiCallBase.invokeMethod(mapGetter, message));
                    continue;
                }
            }

            // Only fields with a setter are printed; the "Bytes" variant of a string field is skipped
            if (((Method) methodsByName.get("set" + suffix)) != null && (!suffix.endsWith("Bytes") || !gettersByName.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                String fieldName = suffix.substring(0, 1).toLowerCase() + suffix.substring(1);
                Method getter = (Method) gettersByName.get("get" + suffix);
                // If a has method exists, its result decides whether the field prints; otherwise
                // the value is dropped when it equals its type's default.
                Method hasMethod = (Method) gettersByName.get("has" + suffix);
                if (getter != null) {
                    Object fieldValue = ApiCallBase.invokeMethod(getter, message);
                    if (hasMethod == null) {
                        // Defaults are false, 0, 0.0, an empty String or ByteString, the message's
                        // own default instance, or the enum constant with ordinal 0; any other
                        // type, such as Long, always prints.
                        boolean isDefault;
                        if (fieldValue instanceof Boolean) {
                            isDefault = !(Boolean) fieldValue;
                        } else if (fieldValue instanceof Integer) {
                            isDefault = ((Integer) fieldValue).intValue() == 0;
                        } else if (fieldValue instanceof Float) {
                            // -0.0 also compares equal to 0.0 here, so it counts as default.
                            isDefault = ((Float) fieldValue).floatValue() == 0.0F;
                        } else if (fieldValue instanceof Double) {
                            isDefault = ((Double) fieldValue).doubleValue() == 0.0;
                        } else if (fieldValue instanceof String) {
                            isDefault = fieldValue.equals("");
                        } else if (fieldValue instanceof ByteString) {
                            isDefault = fieldValue.equals(ByteString.EMPTY);
                        } else if (fieldValue instanceof ApiCallBase) {
                            isDefault = fieldValue == ((ApiCallBase) fieldValue).getDefaultInstance();
                        } else if (fieldValue instanceof Enum) {
                            isDefault = ((Enum) fieldValue).ordinal() == 0;
                        } else {
                            isDefault = false;
                        }

                        if (isDefault) {
                            print = false;
                        }
                    } else {
                        print = (Boolean) ApiCallBase.invokeMethod(hasMethod, message);
                    }

                    if (print) {
                        appendField(builder, indent, toSnakeCase(fieldName), fieldValue);
                    }
                }
            }
        }

        // When the message has any extension, the method calls Logger3.log and returns without
        // printing unknown fields.
        if (message instanceof ApiCallBase.ExtendableMessage) {
            Iterator extensionIterator = ((ApiCallBase.ExtendableMessage) message).extensions.iterator2();
            if (extensionIterator.hasNext()) {
                ((Map.Entry) extensionIterator.next()).getKey();
                Logger3.log();
                return;
            }
        }

        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; ++i) {
                // Shifting the wire tag right by 3 drops the wire type, e.g. tag 10 prints under
                // "1".
                appendField(builder, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
