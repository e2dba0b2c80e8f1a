/*
 * A list of strings whose slots hold a String, an UnknownFieldSet2 or a byte[], turned into a
 * String only when read. get decodes and writes the String back in place only when the bytes are
 * valid UTF-8. getField converts the other way and stores the UnknownFieldSet2 form, so one slot
 * can switch between forms. add and set accept only Strings, while registerListener appends raw
 * UnknownFieldSet2 values. Size-changing calls bump modCount, so AbstractList iterators fail fast.
 */
package unnamed;

import java.util.Collections;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class qd3 extends AbstractList implements RandomAccess, ButtonList {
    /**
     * EMPTY wraps an empty instance created once at class load.
     */
    public static final LazyListIterator EMPTY;
    public final ArrayList values;

    static {
        qd3 emptyList = new qd3();
        EMPTY = new LazyListIterator(emptyList);
    }

    public qd3() {
        this.values = new ArrayList();
    }

    /**
     * Copies the other list's stored elements as they are, without decoding, because addAll
     * unwraps a ButtonList to its getItems.
     */
    public qd3(ButtonList list) {
        this.values = new ArrayList(list.size());
        addAll((Collection) list);
    }

    @Override
    public final void registerListener(UnknownFieldSet2 byteArrayHolder) {
        this.values.add(byteArrayHolder);
        this.modCount++;
    }

    @Override
    public final void add(int index, Object element) {
        // Any non-String element fails the cast with ClassCastException.
        String str = (String) element;
        this.values.add(index, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        // Taking the raw items keeps bytes undecoded during the copy.
        if (c instanceof ButtonList) {
            c = ((ButtonList) c).getItems();
        }
        boolean addAll = this.values.addAll(index, c);
        this.modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.values.size(), collection);
    }

    @Override
    public final List getItems() {
        // Read-only view of the stored forms, which also reflects later changes to this list.
        return Collections.unmodifiableList(this.values);
    }

    @Override
    public final void clear() {
        this.values.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        ArrayList arrayList = this.values;
        Object obj = arrayList.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        // A holder is cached as text only if its bytes are valid UTF-8; otherwise each get decodes
        // it again.
        if (obj instanceof UnknownFieldSet2) {
            UnknownFieldSet2 unknownFieldSet2 = (UnknownFieldSet2) obj;
            String text = unknownFieldSet2.asString();
            if (unknownFieldSet2.isValidUtf8()) {
                arrayList.set(index, text);
            }
            return text;
        }
        // Anything else is taken to be a byte[]. The bytes of "abc" are cached as a String, while
        // a lone 0xFF byte decodes to a replacement character and stays stored as bytes.
        byte[] byteArray = (byte[]) obj;
        byte[] empty = ByteBufferConstants.EMPTY;
        try {
            String s = new String(byteArray, "UTF-8");
            // the decoded string is cached only when the bytes are valid UTF-8
            int state = AccountHelper.validateUtf8(0, byteArray.length, byteArray);
            if (state == 0) {
                arrayList.set(index, s);
            }
            return s;
        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so this branch is not expected to run.
            CloseableUtils.throwRuntime("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final LazyListIterator getMeta() {
        return new LazyListIterator(this);
    }

    @Override
    public final Object remove(int index) {
        // The removed element is decoded without any validity check and is not kept.
        Object remove = this.values.remove(index);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof UnknownFieldSet2) {
            return ((UnknownFieldSet2) remove).asString();
        }
        byte[] byteArray = (byte[]) remove;
        byte[] empty = ByteBufferConstants.EMPTY;
        try {
            return new String(byteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CloseableUtils.throwRuntime("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final UnknownFieldSet2 getField(int index) {
        ArrayList arrayList = this.values;
        Object obj = arrayList.get(index);
        UnknownFieldSet2 bytes;
        if (obj instanceof UnknownFieldSet2) {
            bytes = (UnknownFieldSet2) obj;
        } else if (obj instanceof String) {
            // A String is encoded to UTF-8 bytes; for example "é" becomes two bytes.
            String str = (String) obj;
            try {
                bytes = new UnknownFieldSet2(str.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                CloseableUtils.throwRuntime("UTF-8 not supported?", e);
                return null;
            }
        } else {
            // Stored bytes are copied into the new holder, so the holder does not share the array
            // that was stored before.
            byte[] byteArray = (byte[]) obj;
            byte[] copyOf = new byte[byteArray.length];
            System.arraycopy(byteArray, 0, copyOf, 0, byteArray.length);
            bytes = new UnknownFieldSet2(copyOf);
        }
        // the converted form replaces the stored element
        if (bytes != obj) {
            arrayList.set(index, bytes);
        }
        return bytes;
    }

    /**
     * Replaces the slot with a String and returns the old element decoded. modCount stays
     * unchanged because the size does not change.
     */
    public final Object set(int index, Object element) {
        String str = (String) element;
        Object obj = this.values.set(index, str);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof UnknownFieldSet2) {
            return ((UnknownFieldSet2) obj).asString();
        }
        byte[] byteArray = (byte[]) obj;
        byte[] empty = ByteBufferConstants.EMPTY;
        try {
            return new String(byteArray, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CloseableUtils.throwRuntime("UTF-8 not supported?", e);
            return null;
        }
    }

    @Override
    public final int size() {
        return this.values.size();
    }
}
