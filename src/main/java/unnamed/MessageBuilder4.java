package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bits 0x1 to 0x8 of bitField mark which scalar fields were set. Bits 0x10 and 0x20 mean items and
 * extraItems are this builder's own mutable copies.
 */
public final class MessageBuilder4 extends ea2 implements qo4
{
    public List extraItems;
    public int bitField;
    public m43 kind;
    public Object label;
    public int mode;
    public List items;
    public int size;
    
    public MessageBuilder4() {
        super();
        this.mode = 1;
        this.label = "";
        this.kind = m43.NONE;
        this.items = Collections.emptyList();
        this.extraItems = Collections.emptyList();
    }
    
    @Override
    public final no4 P0(final pp0 codedInput, final sv1 registry) throws ww2 {
        this.parseInto(codedInput);
        return this;
    }
    
    @Override
    public final oo4 build() {
        final n43 buildPartial = this.buildPartial();
        // Returns the message only if its d() check passes. Otherwise it throws cl7 carrying that
        // message.
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw new cl7(buildPartial);
    }
    
    @Override
    public final Object clone() {
        // The copy goes through buildPartial, so the clone starts sharing the frozen lists and
        // copies them before its first append.
        final MessageBuilder4 messageBuilder4 = new MessageBuilder4();
        messageBuilder4.mergeFrom(this.buildPartial());
        return messageBuilder4;
    }
    
    @Override
    public final n2.a g_3() {
        final MessageBuilder4 messageBuilder4 = new MessageBuilder4();
        messageBuilder4.mergeFrom(this.buildPartial());
        return messageBuilder4;
    }
    
    @Override
    public final n2.a h_3(final pp0 codedInput, final sv1 registry) throws ww2 {
        this.parseInto(codedInput);
        return this;
    }
    
    @Override
    public final ea2 i(final la2 message) {
        this.mergeFrom((n43) message);
        return this;
    }
    
    public final n43 buildPartial() {
        // All fields are copied whatever the flags, and flags only records which were set. Owned
        // lists are made unmodifiable and their ownership bit cleared, so a later append copies
        // them first.
        final n43 protoMessage = new n43(this);
        final int bitField = this.bitField;
        int flags = 0;
        if ((bitField & 0x1) == 0x1) {
            flags = 0x1;
        }
        protoMessage.q = this.mode;
        if ((bitField & 0x2) == 0x2) {
            flags |= 0x2;
        }
        protoMessage.w = this.size;
        if ((bitField & 0x4) == 0x4) {
            flags |= 0x4;
        }
        protoMessage.x = this.label;
        if ((bitField & 0x8) == 0x8) {
            flags |= 0x8;
        }
        protoMessage.y = this.kind;
        if ((bitField & 0x10) == 0x10) {
            this.items = Collections.unmodifiableList(this.items);
            // 0xFFFFFFEF clears bit 0x10, and 0xFFFFFFDF below clears 0x20.
            this.bitField &= 0xFFFFFFEF;
        }
        protoMessage.z = this.items;
        if ((bitField & 0x20) == 0x20) {
            this.extraItems = Collections.unmodifiableList(this.extraItems);
            this.bitField &= 0xFFFFFFDF;
        }
        protoMessage.B = this.extraItems;
        protoMessage.i = flags;
        return protoMessage;
    }
    
    public final void mergeFrom(final n43 protoMessage) {
        // Merging n43.F changes nothing.
        if (protoMessage == n43.F) {
            return;
        }
        final int bitField = protoMessage.i;
        if ((bitField & 0x1) == 0x1) {
            final int mode = protoMessage.q;
            this.bitField |= 0x1;
            this.mode = mode;
        }
        if ((bitField & 0x2) == 0x2) {
            final int size = protoMessage.w;
            this.bitField |= 0x2;
            this.size = size;
        }
        if ((bitField & 0x4) == 0x4) {
            this.bitField |= 0x4;
            this.label = protoMessage.x;
        }
        if ((bitField & 0x8) == 0x8) {
            final m43 kind = protoMessage.y;
            // A null kind throws NullPointerException here, before any builder state changes.
            kind.getClass();
            this.bitField |= 0x8;
            this.kind = kind;
        }
        if (!protoMessage.z.isEmpty()) {
            // An empty builder list adopts the incoming list without copying. It stays marked as
            // not owned, so it is copied before any append.
            if (this.items.isEmpty()) {
                this.items = protoMessage.z;
                this.bitField &= 0xFFFFFFEF;
            }
            else {
                // Copy-on-write: the shared list is duplicated once, and then appended to.
                if ((this.bitField & 0x10) != 0x10) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 0x10;
                }
                this.items.addAll(protoMessage.z);
            }
        }
        if (!protoMessage.B.isEmpty()) {
            if (this.extraItems.isEmpty()) {
                this.extraItems = protoMessage.B;
                this.bitField &= 0xFFFFFFDF;
            }
            else {
                if ((this.bitField & 0x20) != 0x20) {
                    this.extraItems = new ArrayList<>(this.extraItems);
                    this.bitField |= 0x20;
                }
                this.extraItems.addAll(protoMessage.B);
            }
        }
        this.f = this.f.b(protoMessage.f);
    }
    
    // Merges whatever was parsed, including a partial message on a parse error.
    public final void parseInto(final pp0 codedInput) throws ww2 {
        n43 protoMessage = null;
        try {
            protoMessage = new n43(codedInput);
        }
        catch (ww2 exception) {
            protoMessage = (n43) exception.f;
            throw exception;
        }
        finally {
            // An exception other than ww2 leaves protoMessage null, so nothing is merged.
            if (protoMessage != null) {
                this.mergeFrom(protoMessage);
            }
        }
    }
}
