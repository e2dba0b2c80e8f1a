/*
 * Reads and writes values in a Parcel using a typed layout. readValue reads an int type code and
 * then the value it names, recursing for lists, maps, sparse arrays and object arrays. The write
 * helpers emit the matching layouts for calendars and parcelables. A parcelable travels as a name
 * string followed by its body. resolveClassName maps a fixed set of prefixed names to local
 * classes, and readParcelable finds each class's static CREATOR by reflection, caching it per
 * class loader and name. A name that resolves to no class yields null after only the name is read.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.miband1.helper.pace.notification.data.RemoteInputData;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.TimeZone;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class ParcelUtils {
    /**
     * Two-level cache from class loader to a map of class name to Parcelable.Creator. The null
     * loader is a valid key, and all access happens inside synchronized (creatorCache).
     */
    public static final HashMap creatorCache = new HashMap();

    /**
     * Returns {name, clazz}. Only a name starting with the prefix plus a dot is changed. With no
     * class given, it is matched against the known names, and once a class is known the name
     * becomes that class's canonical name. Any other name, and the given clazz, pass through
     * unchanged, so clazz can come back null.
     */
    public static Object[] resolveClassName(Class clazz, String resolved_name) {
        String name = resolved_name;
        if(name.startsWith(StringConstants.classPrefix + ".")) {
            if (clazz == null) {
                if (name.equals(StringConstants.notificationDataClassName)) {
                    clazz = NotificationData2.class;
                } else if (name.equals(StringConstants.notificationPartClassName)) {
                    clazz = NotificationData2.Part.class;
                } else if (name.equals(StringConstants.notificationItemClassName)) {
                    clazz = NotificationData2.Item.class;
                } else if (name.equals(StringConstants.notificationDetailClassName)) {
                    clazz = NotificationData2.Detail.class;
                } else if (name.equals(StringConstants.pageInfoClassName)) {
                    clazz = PageInfo.class;
                } else if (name.equals(StringConstants.remoteInputDataClassName)) {
                    clazz = RemoteInputData.class;
                } else if (name.equals(StringConstants.parcelablePayloadClassName)) {
                    clazz = ParcelablePayload.class;
                } else if (name.equals(StringConstants.auxTypesClassName)) {
                    clazz = AuxTypes.class;
                }
            }
            // An unmatched prefixed name keeps its text but leaves clazz null, which makes
            // readParcelable return null.
            if (clazz != null)
                name = clazz.getCanonicalName();
            else
                new DebugTrace(5).toString();
        }
        return new Object[] { name, clazz };
    }

    /**
     * Reads writeCalendar's layout: a long of epoch milliseconds, then a time-zone ID. A value of
     * -1 yields null, so a calendar whose time is exactly -1 ms also reads back as null.
     */
    public static GregorianCalendar readCalendar(Parcel parcel) {
        long time = parcel.readLong();
        String tzname = parcel.readString();
        GregorianCalendar calendar = null;
        if (time != -1) {
            calendar = new GregorianCalendar(TimeZone.getTimeZone(tzname));
            calendar.setTimeInMillis(time);
        }
        return calendar;
    }

    /**
     * clazz, when non-null, overrides the name lookup. template supplies a class loader only when
     * the resolved class has none. The creator is found or cached under the lock, and
     * createFromParcel runs after the lock is released. It is given the class's loader when the
     * creator is a ClassLoaderCreator.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable template, Class clazz) {
        Object[] class_and_name = resolveClassName(clazz, parcel.readString());
        Class pclass = (Class)class_and_name[1];
        String pname = (String)class_and_name[0];
        Object[] name_and_type = null;
        if(pname != null && pclass != null) {
            Parcelable.Creator creator;
            // The cache key is taken before the template fallback, so every class with no loader
            // shares the null-loader entry.
            ClassLoader loader = pclass.getClassLoader();
            synchronized (creatorCache) {
                HashMap map = (HashMap) creatorCache.get(loader);
                if (map == null) {
                    map = new HashMap();
                    creatorCache.put(loader, map);
                }
                creator = (Parcelable.Creator) map.get(pname);
                if (creator == null) {
                    try {
                        {
                            if (loader == null)
                                loader = template.getClass().getClassLoader();
                            // Loads the class without initializing it; reading CREATOR below
                            // triggers initialization.
                            Class<?> c = Class.forName(pname, false /* initializeBeforeUse */, loader);
                            Class<Parcelable> parcelableClass = Parcelable.class;
                            if (!parcelableClass.isAssignableFrom(c))
                                throw new BadParcelableException("Parcelable protocol requires that the class implements Parcelable");
                            Field f = c.getField("CREATOR");
                            // Bit 8 is Modifier.STATIC, which f.get(null) needs.
                            if ((f.getModifiers() & 8) == 0)
                                throw new BadParcelableException("Parcelable protocol requires the CREATOR object to be static on class " + pname);
                            Class<?> creatorType = f.getType();
                            if (!Parcelable.Creator.class.isAssignableFrom(creatorType))
                                throw new BadParcelableException("Parcelable protocol requires a Parcelable.Creator object called CREATOR on class " + pname);
                            creator = (Parcelable.Creator) f.get(null);
                        }
                    } catch (IllegalAccessException e) {
                        throw new BadParcelableException("IllegalAccessException when unmarshalling: " + pname);
                    } catch (ClassNotFoundException e) {
                        throw new BadParcelableException("ClassNotFoundException when unmarshalling: " + pname);
                    } catch (NoSuchFieldException e) {
                        throw new BadParcelableException("Parcelable protocol requires a Parcelable.Creator object called CREATOR on class " + pname);
                    }
                    if (creator == null)
                        throw new BadParcelableException("Parcelable protocol requires a non-null Parcelable.Creator object called CREATOR on class " + pname);
                    // Only a checked, non-null creator is cached. Each failure throws
                    // BadParcelableException first, so a failed lookup is retried on the next
                    // read.
                    map.put(pname, creator);
                }
            }
            name_and_type = new Object[] { creator, pclass };
        }
        if(name_and_type != null) {
            Parcelable.Creator creator = (Parcelable.Creator)name_and_type[0];
            pclass = (Class)name_and_type[1];
            if (creator != null && pclass != null) {
                ClassLoader loader = pclass.getClassLoader();
                return creator instanceof Parcelable.ClassLoaderCreator ?
                        (Parcelable) ((Parcelable.ClassLoaderCreator) creator).createFromParcel(parcel, loader)
                        : (Parcelable) creator.createFromParcel(parcel);
            }
        }
        return null;
    }

    /**
     * Reads an int type code and then the value it selects. bundle is named in the unknown-code
     * error and passed to readParcelable as the template. Containers read a count first; a
     * negative count gives null, otherwise that many values are read through this same method.
     * Example: the ints 11, 2, 1, 5, 9, 1 read as code 11 (a list) of two values. Code 1 gives 5
     * and code 9 with 1 gives true, so the result is [5, true].
     */
    public static Object readValue(Parcel parcel, ParcelableBundle bundle, ClassLoader loader) {
        int type = parcel.readInt();
        Object result = null;
        switch (type) {
            case -1:
            {
                break;
            }
            case 9: {
                // Stored as an int, and only 1 counts as true, so 2 reads back as false.
                result = parcel.readInt() == 1;
                break;
            }
            case 3: {
                result = parcel.readBundle(loader);
                break;
            }
            case 20: {
                result = parcel.readByte();
                break;
            }
            case 13: {
                result = parcel.createByteArray();
                break;
            }
            case 10: {
                result = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                break;
            }
            case 24: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                CharSequence[] csa = new CharSequence[N];
                for (int i = 0; i < N; i++) {
                    csa[i] = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                }
                result = csa;
                break;
            }
            case 26: {
                result = parcel.readSize();
                break;
            }
            case 27: {
                result = parcel.readSizeF();
                break;
            }
            case 21: {
                // The class name is resolved as for parcelables. pclass is null unless the name is
                // one of the known prefixed names, and otherwise pname is the raw name.
                Object[] class_and_name = resolveClassName(null, parcel.readString());
                Class pclass = (Class) class_and_name[1];
                String pname = (String) class_and_name[0];
                if(pname == null)
                    break;
                byte[] serializedData = parcel.createByteArray();
                ByteArrayInputStream bais = new ByteArrayInputStream(serializedData);
                try {
                    // Success returns from inside the switch. On an exception, a message naming
                    // the class goes to CloseableUtils.throwRuntime, and if that returns, the
                    // result stays null.
                    return (Serializable) new ClassLoaderObjectInputStream(bais, pclass, loader).readObject();
                } catch (IOException ioe) {
                    CloseableUtils.throwRuntime(TextHelpers.concat("Parcelable encountered IOException reading a Serializable object (name = ", pname, ")"), ioe);
                    break;
                } catch (ClassNotFoundException cnfe) {
                    CloseableUtils.throwRuntime(TextHelpers.concat("Parcelable encountered ClassNotFoundException reading a Serializable object (name = ", pname, ")"), cnfe);
                    break;
                }
            }
            case 8: {
                result = parcel.readDouble();
                break;
            }
            case 28: {
                result = parcel.createDoubleArray();
                break;
            }
            case 7: {
                result = parcel.readFloat();
                break;
            }
            case 1: {
                result = parcel.readInt();
                break;
            }
            case 18: {
                result = parcel.createIntArray();
                break;
            }
            case 11: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                ArrayList list = new ArrayList(N);
                while (N > 0) {
                    // Elements are read in order, and each may carry any type code, including
                    // another list.
                    Object value = readValue(parcel, bundle,loader);
                    list.add(value);
                    N--;
                }
                result = list;
                break;
            }
            case 6: {
                result = parcel.readLong();
                break;
            }
            case 19: {
                result = parcel.createLongArray();
                break;
            }
            case 2: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                HashMap map = new HashMap(N);
                // Each entry is a key value followed by its value. A repeated key overwrites the
                // earlier entry, so the map can hold fewer than N entries.
                while (N > 0) {
                    Object key = readValue(parcel, bundle, loader);
                    Object value = readValue(parcel, bundle, loader);
                    map.put(key, value);
                    N--;
                }
                result = map;
                break;
            }
            case 4: { //VAL_PARCELABLE
                // The ParcelableBundle serves as the template, and only names that
                // resolveClassName knows produce an object.
                result = readParcelable(parcel, bundle, null);
                break;
            }
            case 16: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                Parcelable[] array = new Parcelable[N];
                for (int i = 0; i < N; i++) {
                    // An element whose name does not resolve is stored as null.
                    Parcelable p = readParcelable(parcel, bundle,null);
                    array[i] = p;
                }
                result = array;
                break;
            }
            case 5: {
                // Narrowed from an int, keeping the low 16 bits: 70000 reads back as 4464.
                result = (short) parcel.readInt();
                break;
            }
            case 17: { //VAL_OBJECTARRAY
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                Object[] array = new Object[N];
                for(int i=0; i<N; i++)
                    array[i] = readValue(parcel, bundle,loader);
                result = array;
                break;
            }
            case 0: {
                result = parcel.readString();
                break;
            }
            case 14: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                String[] sa = new String[N];
                for (int i = 0; i < N; i++)
                    sa[i] = parcel.readString();
                result = sa;
                break;
            }
            case 12: {
                int N = parcel.readInt();
                if (N < 0) {
                    break;
                }
                // Each entry is an int key and then a value. SparseArray.append is fastest for
                // ascending keys but still stores keys that arrive out of order.
                SparseArray sparseArray = new SparseArray(N);
                while (N > 0) {
                    int key = parcel.readInt();
                    Object value = readValue(parcel, bundle,loader);
                    sparseArray.append(key, value);
                    N--;
                }
                result = sparseArray;
                break;
            }
            case 22: {
                result = parcel.readSparseBooleanArray();
                break;
            }
            case 23: {
                result = parcel.createBooleanArray();
                break;
            }
            case 25: {
                result = parcel.readPersistableBundle(loader);
                break;
            }
            case 15: {
                result = parcel.readStrongBinder();
                break;
            }
            default:
                // The type code was a 4-byte int just read, so subtracting 4 gives the offset
                // where it starts.
                int off = parcel.dataPosition() - 4;
                throw new RuntimeException(
                        "Parcel " + bundle + ": Unmarshalling unknown type code " + type + " at offset " + off);
        }
        return result;
    }

    public static void writeCalendar(Parcel parcel, Calendar calendar) {
        if(calendar == null) {
            parcel.writeLong(-1);
            parcel.writeString(null);
            return;
        }
        parcel.writeLong(calendar.getTimeInMillis());
        parcel.writeString(calendar.getTimeZone().getID());
    }

    /**
     * Writes the label from derived, not from value, and then value's body with flags 0; a null
     * value writes only a null string. Without a class argument, readParcelable reads this back
     * only when the label is a name that resolveClassName maps to a class.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value, Labeled derived) {
        if(value == null) {
            parcel.writeString(null);
            return;
        }
        String name = derived.getLabel();
        parcel.writeString(name);
        value.writeToParcel(parcel, 0);
    }

    /**
     * Writes the count and the elements but no type code, matching what readValue's code 16 reads
     * after its code. A null array writes -1, which reads back as null. Labeled elements are
     * written as label then body, and any other element, null included, goes to
     * Parcel.writeParcelable.
     */
    public static void writeParcelableArray(Parcel parcel, Parcelable[] p, int parcelableFlags) {
        if (p != null) {
            int N = p.length;
            parcel.writeInt(N);
            for (int i=0; i<N; i++) {
                Parcelable parcelable = p[i];
                if(parcelable instanceof Labeled) {
                    Labeled notificationInterface = (Labeled)parcelable;
                    if (parcelable == null) {
                        parcel.writeString(null);
                    } else {
                        parcel.writeString(notificationInterface.getLabel());
                        parcelable.writeToParcel(parcel, parcelableFlags);
                    }
                } else {
                    parcel.writeParcelable(parcelable, parcelableFlags);
                }
            }
        } else {
            parcel.writeInt(-1);
        }
    }
}
