/*
 * Holds two groups of code under one class. Instances differ only by their kind number and
 * implement a set of descriptor and type interfaces; most of those interface methods null-check
 * their arguments and return an empty list or do nothing, while accepts and createFlexibleType
 * switch on the kind, and areEquivalent with its helpers compares declarations. The static and
 * instance helpers bind Android views to values read from suppliers and open Material dialogs
 * whose button listeners pass results back, and several dialog builders return early when the
 * Activity is finishing or destroyed. Two loaders read encrypted JSON and packaged resource bytes
 * from the app's private files directory, and the second validates the bytes before patching icons
 * into them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.mc.miband1.model.NotificationIcon;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.helper.LinearLayoutMore;
import com.mc.miband1.ui.helper.ViewMore;

import java.util.Collections;
import java.util.TimeZone;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance carries only a kind number, and the switch-based methods pick their branch from
 * it. Instances are held in static constants; the constructor is public, so a new instance with
 * the same number behaves like the constant but is a different object.
 */
public final class UiHelper implements SupertypeProvider, ContextKey, SupertypeOfProvider, Lockable, AcceptChecker, SubtypeProvider, InnerTypeProvider, FlexibleTypeFactory, TypeCapabilities, TypeCapabilitiesExtra, TypeHelpers, ResultAcceptor, PartsProvider {
    /**
     * Read by the switches in accepts and createFlexibleType; 28 and 9 are the only values those
     * switches single out, and every other number takes the default branch.
     */
    public final int kind;
    public static final UiHelper KIND_0 = new UiHelper(0);
    /**
     * A shared object of another type, not a UiHelper; none of this class's methods read it.
     */
    public static final EmptyCollection lockInstance = new EmptyCollection();
    public static final UiHelper KIND_3 = new UiHelper(3);
    public static final UiHelper KIND_4 = new UiHelper(4);
    // The key of the coroutine exception handler (PreHandlerExceptionHandler's key).
    public static final UiHelper exceptionHandlerKey = KIND_4;
    // The key of the Netty channel context element (ChannelContextMessage).
    public static final UiHelper CHANNEL_CONTEXT_KEY = new UiHelper(2);
    public static final UiHelper KIND_6 = new UiHelper(6);
    public static final UiHelper KIND_7 = new UiHelper(7);
    public static final UiHelper KIND_8 = new UiHelper(8);
    public static final UiHelper KIND_9 = new UiHelper(9);
    public static final UiHelper KIND_10 = new UiHelper(10);
    public static final UiHelper KIND_11 = new UiHelper(11);
    public static final UiHelper KIND_12 = new UiHelper(12);
    public static final UiHelper KIND_13 = new UiHelper(13);
    public static final UiHelper KIND_14 = new UiHelper(14);
    public static final UiHelper KIND_15 = new UiHelper(15);
    public static final UiHelper KIND_16 = new UiHelper(16);
    public static final UiHelper KIND_18 = new UiHelper(18);
    public static final UiHelper KIND_19 = new UiHelper(19);
    public static final UiHelper KIND_20 = new UiHelper(20);
    public static final UiHelper KIND_21 = new UiHelper(21);
    public static final UiHelper KIND_22 = new UiHelper(22);
    public static final UiHelper KIND_23 = new UiHelper(23);
    public static final UiHelper KIND_24 = new UiHelper(24);
    /**
     * The same object as KIND_24, so INSTANCE == KIND_24 holds.
     */
    public static final UiHelper INSTANCE = KIND_24;
    public static final UiHelper KIND_25 = new UiHelper(25);
    public static final UiHelper KIND_26 = new UiHelper(26);
    public static final UiHelper KIND_27 = new UiHelper(27);
    public static final UiHelper KIND_28 = new UiHelper(28);
    public static final UiHelper KIND_29 = new UiHelper(29);
    public static MethodPair helper;

    public UiHelper(int i) {
        this.kind = i;
    }

    /**
     * Kind 28 accepts any descriptor and function; every other kind rejects a function whose
     * annotations contain the platform-dependent marker. Both branches call descriptor.getClass()
     * first, so a null descriptor throws NullPointerException before anything is checked.
     */
    @Override
    public boolean accepts(ActivitySession descriptor, DeserializedFunction deserializedFunction) {
        switch (this.kind) {
            case 28:
                descriptor.getClass();
                return true;
            default:
                descriptor.getClass();
                return !deserializedFunction.getAnnotations().contains(PlatformDependentNames.PLATFORM_DEPENDENT);
        }
    }

    /**
     * Locking is a no-op here, so lock and unlock may be called in any order and any number of
     * times.
     */
    @Override
    public void lock() {
    }

    /**
     * Returns the shared immutable empty list, so a caller that adds to the result gets
     * UnsupportedOperationException; getClass only serves to fail fast on a null descriptor.
     */
    @Override
    public Collection getSupertypes(ActivitySession descriptor) {
        descriptor.getClass();
        return Collections.EMPTY_LIST;
    }

    @Override
    public Collection getSubtypesOf(Name name, ActivitySession descriptor) {
        // Both arguments are null-checked through getClass, name first and then descriptor, before
        // the empty list comes back.
        name.getClass();
        descriptor.getClass();
        return Collections.EMPTY_LIST;
    }

    @Override
    public void unlock() {
    }

    /**
     * Same null check and the same immutable empty result as getSupertypes.
     */
    @Override
    public Collection getSupertypesOf(ActivitySession descriptor) {
        descriptor.getClass();
        return Collections.EMPTY_LIST;
    }

    /**
     * Unlike the other lookups, a null descriptor is not rejected here, because the argument is
     * never touched.
     */
    @Override
    public Collection getInnerTypes(ActivitySession descriptor) {
        return Collections.EMPTY_LIST;
    }

    /**
     * Compares two declarations by category. Class sessions compare by type constructor, type
     * parameters go through areParametersEqual, callable members compare by name, hidden flag,
     * containing declaration and overridability in both directions, aliases compare by target, and
     * anything else by plain equality. The flag z is passed to every nested check. For callables
     * it also lets two members declared in the same container match when they trace back to the
     * same original source.
     */
    public boolean areEquivalent(DeclarationDescriptor declarationDescriptor, DeclarationDescriptor declarationDescriptor2, boolean z) {
        if ((declarationDescriptor instanceof ActivitySession) && (declarationDescriptor2 instanceof ActivitySession)) {
            return ObjectUtils.areEqual(((ActivitySession) declarationDescriptor).getTypeConstructor(), ((ActivitySession) declarationDescriptor2).getTypeConstructor());
        }
        if ((declarationDescriptor instanceof TypeParameterDescriptor) && (declarationDescriptor2 instanceof TypeParameterDescriptor)) {
            return areParametersEqual((TypeParameterDescriptor) declarationDescriptor, (TypeParameterDescriptor) declarationDescriptor2, z, FalseBiPredicate.INSTANCE);
        } else if ((declarationDescriptor instanceof CallableMember) && (declarationDescriptor2 instanceof CallableMember)) {
            CallableMember callableMember = (CallableMember) declarationDescriptor;
            CallableMember callableMember2 = (CallableMember) declarationDescriptor2;
            NoOpVisitor visitor = NoOpVisitor.INSTANCE;
            visitor.getClass();
            // Identical members return true at once, with no name or container comparison.
            if (!callableMember.equals(callableMember2)) {
                // Different names, or one member hidden and the other not, end the comparison; the
                // hidden test applies only when both members are VisibleComponent.
                if (!ObjectUtils.areEqual(callableMember.getName(), callableMember2.getName()) || ((callableMember instanceof VisibleComponent) && (callableMember2 instanceof VisibleComponent) && ((VisibleComponent) callableMember).isHidden() != ((VisibleComponent) callableMember2).isHidden())) {
                    return false;
                }
                // Reached with equal names and visibility. The checks continue only if the
                // containers differ, or if z is set and getOriginalDescriptor gives equal sources
                // for both; otherwise two same-named members of one container count as distinct.
                if (!ObjectUtils.areEqual(callableMember.getContainingDeclaration(), callableMember2.getContainingDeclaration()) || (z && ObjectUtils.areEqual(getOriginalDescriptor(callableMember), getOriginalDescriptor(callableMember2)))) {
                    // A built-in member on either side gives false. The containers must also match
                    // through equalTypesOrCall, which here receives FalseBiPredicate.INSTANCE to
                    // decide containers that are TypeWithArguments.
                    if (DescriptorUtils.isBuiltinMember(callableMember) || DescriptorUtils.isBuiltinMember(callableMember2) || !equalTypesOrCall(callableMember, callableMember2, FalseBiPredicate.INSTANCE, z)) {
                        return false;
                    }
                    // both directions must be overridable
                    OverridabilityChecker checker = new OverridabilityChecker(new OverrideChecker(z, callableMember, callableMember2), visitor, NoopDiagnostics.INSTANCE);
                    return checker.isOverridableBy(callableMember, callableMember2, null, true).getResult() == OverridingResult.OVERRIDABLE
                            && checker.isOverridableBy(callableMember2, callableMember, null, true).getResult() == OverridingResult.OVERRIDABLE;
                }
                return false;
            }
            return true;
        } else if (!(declarationDescriptor instanceof AliasDescriptor) || !(declarationDescriptor2 instanceof AliasDescriptor)) {
            // Reached when the two are not both AliasDescriptor, including mixed pairs such as a
            // type parameter against a class session, which then compare by plain equality.
            return ObjectUtils.areEqual(declarationDescriptor, declarationDescriptor2);
        } else {
            // Aliases match when their target fields are equal; both sides are cast to
            // AliasDescriptorImpl to read that field.
            return ObjectUtils.areEqual(((AliasDescriptorImpl) declarationDescriptor).target, ((AliasDescriptorImpl) declarationDescriptor2).target);
        }
    }

    public boolean areParametersEqual(TypeParameterDescriptor typeParameter, TypeParameterDescriptor typeParameter2, boolean z, FoldOperation foldOperation) {
        // Because && binds tighter than ||, the result is true for equal parameters, or for
        // parameters from different containers whose containers match through equalTypesOrCall and
        // that sit at the same index. Example: parameter 0 of two distinct but equivalent
        // functions matches, while parameter 0 against parameter 1 does not.
        return typeParameter.equals(typeParameter2) || !ObjectUtils.areEqual(typeParameter.getContainingDeclaration(), typeParameter2.getContainingDeclaration()) && equalTypesOrCall(typeParameter, typeParameter2, foldOperation, z) && typeParameter.getIndex() == typeParameter2.getIndex();
    }

    // follows fake overrides down to the declaration they were copied from
    public static DeclarationSource getOriginalDescriptor(CallableMember callableMember) {
        // Each step replaces the member with the first of its overridden descriptors while its
        // kind is FAKE_OVERRIDE. A real declaration, or a member that is not a TypeWithArguments,
        // stops the walk, and that member's source is returned.
        while (callableMember instanceof TypeWithArguments) {
            TypeWithArguments member = (TypeWithArguments) callableMember;
            if (member.getKind() != MemberKind.FAKE_OVERRIDE) {
                break;
            }
            Collection overridden = member.getOverriddenDescriptors();
            callableMember = (TypeWithArguments) kotlin.collections.CollectionsKt.firstOrNull((Iterable) overridden);
            // A fake override with no overridden descriptors yields null instead of a source, and
            // areEquivalent then compares that null through ObjectUtils.areEqual.
            if (callableMember == null) {
                return null;
            }
        }
        return callableMember.getSource();
    }

    public static ActivitySession mapToType(ClassDescriptor2 klass, BuiltInsProvider packageFragmentProvider) {
        // The provider is null-checked before the lookup, so a null provider throws even for a
        // class with no mapping.
        packageFragmentProvider.getClass();
        ClassId2 mappedClassId = JavaNameMapping.getClassId(klass);
        // Classes without a JavaNameMapping entry give null.
        if (mappedClassId != null) {
            return packageFragmentProvider.getClassType(mappedClassId.getPackageName());
        }
        return null;
    }

    public static ActivitySession toMutableClass(ActivitySession descriptor) {
        // Looks up the mutable counterpart by fully qualified name in readOnlyToMutable and
        // resolves it through the descriptor's package view.
        FqNameKey fqName = DescriptorUtils.getFqName(descriptor);
        ClassDescriptor2 mappedClass = (ClassDescriptor2) JavaNameMapping.readOnlyToMutable.get(fqName);
        if (mappedClass != null) {
            return TypeUtilsKt.getPackageView(descriptor).getClassType(mappedClass);
        }
        // An unmapped class is logged as a warning and null is returned rather than an exception
        // thrown.
        Logger3.warn(descriptor, "Given class ", " is not a read-only collection");
        return null;
    }

    @Override
    public KotlinType createFlexibleType(ProfileConfig2 profileConfig, String str, AnnotatedType annotatedType, AnnotatedType annotatedType2) {
        switch (this.kind) {
            // Kind 9 rejects every call with IllegalArgumentException, after null-checking all
            // four arguments.
            case 9:
                profileConfig.getClass();
                str.getClass();
                annotatedType.getClass();
                annotatedType2.getClass();
                throw new IllegalArgumentException("This method should not be used.");
            default:
                profileConfig.getClass();
                str.getClass();
                annotatedType.getClass();
                annotatedType2.getClass();
                // Other kinds accept only the name "kotlin.jvm.PlatformType"; any other name
                // yields an error type built from the name and the string forms of both bounds.
                if (!str.equals("kotlin.jvm.PlatformType")) {
                    String[] strArr = new String[3];
                    strArr[0] = str;
                    strArr[1] = annotatedType.toString();
                    strArr[2] = annotatedType2.toString();
                    return ErrorFactory.create(ErrorCode.ERROR_FLEXIBLE_TYPE, strArr);
                } else if (profileConfig.hasExtension(PlatformInfo.JVM)) {
                    return new TimedRecord2(annotatedType, annotatedType2);
                } else {
                    return SimpleTypes.createSimpleType(annotatedType, annotatedType2);
                }
        }
    }

    /**
     * Compares the containers of the two declarations, not the declarations themselves. When
     * neither container is a TypeWithArguments the comparison recurses into areEquivalent;
     * otherwise foldOperation decides, and its result is unboxed from Boolean, so it must not
     * return null.
     */
    public boolean equalTypesOrCall(DeclarationDescriptor declarationDescriptor, DeclarationDescriptor declarationDescriptor2, FoldOperation foldOperation, boolean z) {
        DeclarationDescriptor defaultReturnType = declarationDescriptor.getContainingDeclaration();
        DeclarationDescriptor callableMember2 = declarationDescriptor2.getContainingDeclaration();
        if (!(defaultReturnType instanceof TypeWithArguments) && !(callableMember2 instanceof TypeWithArguments)) {
            return areEquivalent(defaultReturnType, callableMember2, z);
        }
        return ((Boolean) foldOperation.invoke(defaultReturnType, callableMember2)).booleanValue();
    }

    public static ArrayConstant toArrayValue(List list, ModuleDescriptor module, PrimitiveKind kind) {
        // The list is copied with toList before filtering, so an immutable input such as
        // Collections.EMPTY_LIST is read and never modified.
        Iterable unwrapIterable = (Iterable) kotlin.collections.CollectionsKt.toList(list);
        ArrayList arrayList = new ArrayList();
        for (Object item : unwrapIterable) {
            // Each element is boxed with no module, and elements that box to null, meaning
            // unsupported types, are dropped.
            BaseHolder2 boxValue = boxValue(item, null);
            if (boxValue != null) {
                arrayList.add(boxValue);
            }
        }
        // With a module, the module's built-in primitive array type gives the array its type;
        // without one, a SettingList built from the kind and 8 describes it.
        if (module != null) {
            return new TransformedList(arrayList, module.getBuiltIns().getPrimitiveArrayType(kind));
        }
        return new ArrayConstant(arrayList, new SettingList(kind, 8));
    }

    /**
     * Maps a Java value to a constant holder. Boxed primitives and String map one to one,
     * primitive arrays become array constants of the matching PrimitiveKind, null becomes
     * NullConstant, and any other type returns null. Example: new int[]{1, 2} becomes the list [1,
     * 2], which then goes to toArrayValue(list, module, INT).
     */
    public static BaseHolder2 boxValue(Object obj, ModuleDescriptor module) {
        ArrayList arrayList;
        int i = 0;
        if (obj instanceof Byte) {
            return new ByteConstant(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortConstant(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntValueConstant(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongConstant(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharacterValue(((Character) obj).charValue());
        }
        if (obj instanceof Float) {
            return new FloatConstant(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleLiteral(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanTypeResolver(((Boolean) obj).booleanValue());
        }
        if (obj instanceof String) {
            return new StringConstant((String) obj);
        }
        // Starts as the shared empty list, which is what a zero-length array passes on; arrays of
        // length 1 or more replace it.
        List emptyList = Collections.EMPTY_LIST;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            // Length 1 uses ProtoUtils.singletonListOf and longer arrays fill a presized
            // ArrayList; both give the same elements in the same order.
            if (length != 0) {
                if (length != 1) {
                    arrayList = new ArrayList(bArr.length);
                    emptyList = arrayList;
                    for (byte b : bArr) {
                        emptyList.add(Byte.valueOf(b));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Byte.valueOf(bArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.BYTE);
        } else if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            int length2 = sArr.length;
            if (length2 != 0) {
                if (length2 != 1) {
                    arrayList = new ArrayList(sArr.length);
                    emptyList = arrayList;
                    for (short s : sArr) {
                        emptyList.add(Short.valueOf(s));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Short.valueOf(sArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.SHORT);
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            int length3 = iArr.length;
            if (length3 != 0) {
                if (length3 != 1) {
                    arrayList = new ArrayList(iArr.length);
                    emptyList = arrayList;
                    for (int i2 : iArr) {
                        emptyList.add(Integer.valueOf(i2));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Integer.valueOf(iArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.INT);
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            int length4 = jArr.length;
            if (length4 != 0) {
                if (length4 != 1) {
                    arrayList = new ArrayList(jArr.length);
                    emptyList = arrayList;
                    for (long j : jArr) {
                        emptyList.add(Long.valueOf(j));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Long.valueOf(jArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.LONG);
        } else if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            int length5 = cArr.length;
            if (length5 != 0) {
                if (length5 != 1) {
                    arrayList = new ArrayList(cArr.length);
                    emptyList = arrayList;
                    for (char c : cArr) {
                        emptyList.add(Character.valueOf(c));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Character.valueOf(cArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.CHAR);
        } else if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            int length6 = fArr.length;
            if (length6 != 0) {
                if (length6 != 1) {
                    arrayList = new ArrayList(fArr.length);
                    emptyList = arrayList;
                    for (float f : fArr) {
                        emptyList.add(Float.valueOf(f));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Float.valueOf(fArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.FLOAT);
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            int length7 = dArr.length;
            if (length7 != 0) {
                if (length7 != 1) {
                    arrayList = new ArrayList(dArr.length);
                    emptyList = arrayList;
                    for (double d : dArr) {
                        emptyList.add(Double.valueOf(d));
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Double.valueOf(dArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.DOUBLE);
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            int length8 = zArr.length;
            if (length8 != 0) {
                if (length8 != 1) {
                    arrayList = new ArrayList(zArr.length);
                    emptyList = arrayList;
                    int length9 = zArr.length;
                    // The boolean branch is the only one that walks by index, using the i declared
                    // at the top of the method.
                    while (i < length9) {
                        emptyList.add(Boolean.valueOf(zArr[i]));
                        i++;
                    }
                } else {
                    emptyList = ProtoUtils.singletonListOf(Boolean.valueOf(zArr[0]));
                }
            }
            return toArrayValue(emptyList, module, PrimitiveKind.BOOLEAN);
        } else if (obj == null) {
            return new NullConstant();
        } else {
            // Unsupported types, such as lists or other objects, return null, which toArrayValue
            // drops.
            return null;
        }
    }

    public static void showListDialogWithNeutral(Context context, String str, ArrayList arrayList, ResultHandler supplier, String str2, Runnable runnable) {
        // A null context or an empty list shows no dialog.
        if (context != null && arrayList.size() != 0) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, com.mc.amazfit1.R.layout.select_dialog_item_compact);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Items are cast to String as they are added, so the list must hold only strings.
                arrayAdapter.add((String) it.next());
            }
            // Picking an item goes to supplier through ClickDispatcher3; Cancel goes to a
            // DialogClickHandler.
            MaterialAlertDialogBuilder listener = new MaterialAlertDialogBuilder(context).setTitle(str).setAdapter(arrayAdapter, new ClickDispatcher3(supplier, 26)).setNegativeButton(android.R.string.cancel, new DialogClickHandler(16));
            // The neutral button appears only when both its label and its runnable are non-null.
            if (!(str2 == null || runnable == null)) {
                listener.setNeutralButton(str2, new RunnableClickListener(runnable, 9));
            }
            listener.show();
        }
    }

    public void showNumberInputDialog(Context context, String str, String str2, int i, IntAction intListener) {
        // A starting value of 0 leaves the field empty instead of showing "0".
        EditText createEditText = createEditText(context, i == 0 ? "" : Integer.toString(i));
        // Input type 2 is the number class, so the keyboard offers digits.
        createEditText.setInputType(2);
        AlertDialog create = new MaterialAlertDialogBuilder(context).create();
        create.setTitle(str);
        if (!TextUtils.isEmpty(str2)) {
            create.setMessage(str2);
        }
        create.setView(wrapInLayout(context, createEditText));
        create.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new ConfirmClickListener(this, context, createEditText, 0));
        // OK is handled by SleepRangeAdapter, which receives the original value as well as the
        // field and listener.
        create.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new SleepRangeAdapter(this, i, createEditText, intListener, context));
        create.show();
    }

    public static void setDimmed(View view, boolean z) {
        if (view != null) {
            // Dimmed views drop to 30 percent opacity and false restores full opacity; null views
            // are ignored.
            view.setAlpha(z ? 0.3f : 1.0f);
        }
    }

    /**
     * Strips leading zero hours, then one leading zero, then a leading colon; str must not be
     * null. Example: "00:05:30" becomes "05:30" and then "5:30"; "01:02:05" becomes "1:02:05";
     * "00:00:45" becomes "0:45".
     */
    public static String trimTimeZero(String str) {
        if (str.startsWith("00:")) {
            str = str.substring(3);
        }
        if (str.startsWith("0")) {
            str = str.substring(1);
        }
        // A colon is left at the front when the input was "0:30", which therefore ends as "30".
        if (str.startsWith(":")) {
            return str.substring(1);
        }
        return str;
    }

    /**
     * Passes the raw visibility constant through; a null view is ignored.
     */
    public static void setVisibilityInt(int i, View view) {
        if (view != null) {
            view.setVisibility(i);
        }
    }

    public static void setVisibleOnly(View view, boolean z) {
        if (view != null) {
            // 0 is VISIBLE and 8 is GONE, so a hidden view gives up its layout space; unlike
            // setVisibleFlag, no divider is touched.
            view.setVisibility(z ? 0 : 8);
        }
    }

    public static void setVisibleFlag(View view, boolean z) {
        // Uses the same mapping as setVisibleOnly, but setVisibilityWithLine also applies it to a
        // tagged divider beside the view.
        setVisibilityWithLine(z ? 0 : 8, view);
    }

    public static void setCheckedSilently(View view, boolean z, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Views that are not CompoundButton are ignored.
        if (view instanceof CompoundButton) {
            CompoundButton compoundButton = (CompoundButton) view;
            // The listener is removed before setChecked so the change does not fire it.
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(z);
            // The listener is reattached only when non-null, so passing null leaves the button
            // with no listener.
            if (onCheckedChangeListener != null) {
                compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        }
    }

    /**
     * After the view's own visibility is set, the sibling that StringUtils.findSiblingView returns
     * for 1 gets the same visibility, but only if its tag is "line" or "lineSection". A view whose
     * parent is not a ViewGroup changes only itself.
     */
    public static void setVisibilityWithLine(int i, View view) {
        View findSiblingView;
        if (view != null) {
            view.setVisibility(i);
            ViewParent parent = view.getParent();
            if ((parent instanceof ViewGroup) && (findSiblingView = StringUtils.findSiblingView(1, view, (ViewGroup) parent)) != null && ("line".equals(findSiblingView.getTag()) || "lineSection".equals(findSiblingView.getTag()))) {
                findSiblingView.setVisibility(i);
            }
        }
    }

    public static void setClickOrTouch(View.OnClickListener onClickListener, View view) {
        if (view != null) {
            // A TextInputEditText gets the listener wrapped in a TouchDispatcher and attached as a
            // touch listener; every other view gets a plain click listener.
            if (view instanceof TextInputEditText) {
                view.setOnTouchListener(new TouchDispatcher(onClickListener, 5));
            } else {
                view.setOnClickListener(onClickListener);
            }
        }
    }

    public static void setClickAction(View view, Runnable runnable) {
        if (view != null) {
            // ClickHandler3 wraps the runnable, so a click on the view runs it; null views are
            // ignored.
            view.setOnClickListener(new ClickHandler3(runnable, 14));
        }
    }

    /**
     * i is a color resource id resolved through ContextCompat; SRC_ATOP paints that color over the
     * image's opaque pixels and keeps its transparency. Nothing happens unless both the view and
     * the context are non-null.
     */
    public static void tintImage(ImageView imageView, Context context, int i) {
        if (imageView != null && context != null) {
            imageView.setColorFilter(ContextCompat.getColor(context, i), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void bindDismissibleView(Context context, View view, String str, boolean z, TipBanner.ClickAction clickAction) {
        if (context != null) {
            // With z set the view is hidden outright; otherwise it is hidden only when the boolean
            // preference named str is true, and is left as it is when that preference is false.
            if (!z) {
                if (PreferenceStore.getBoolean(context, str, false)) {
                    view.setVisibility(8);
                }
            } else {
                view.setVisibility(8);
            }
            // The click action is attached in every case that has a context, whether or not the
            // view was hidden.
            view.setOnClickListener(clickAction);
            View closeIcon = view.findViewWithTag("closeIcon");
            if (closeIcon != null) {
                // A child tagged "closeIcon" gets an ActionClickListener2 that carries the view
                // and the preference key.
                closeIcon.setOnClickListener(new ActionClickListener2(context, view, str, false, 9));
            }
        }
    }

    public static void bindCheckBoxNoRunnable(View view, View view2, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        CompoundButton compoundButton;
        if (view2 != null) {
            if (view2 instanceof CompoundButton) {
                compoundButton = (CompoundButton) view2;
            } else {
                compoundButton = null;
            }
            if (compoundButton != null) {
                // The listener is cleared at once and reattached by a task posted to the button's
                // queue. The checked state is left as it is, and any toggle before that task runs
                // reaches no listener.
                compoundButton.setOnCheckedChangeListener(null);
                compoundButton.post(new ListenerSetterTask(compoundButton, onCheckedChangeListener, 0));
                // A separate container view, when given and different from the button, forwards
                // its clicks to the button.
                if (!(view == null || view == view2)) {
                    view.setOnClickListener(new PulsoidClickListener(compoundButton, 18));
                }
            }
        }
    }

    public static void bindCheckBox(View view, View view2, boolean z) {
        // z is a primitive here, so the Boolean passed on is never null.
        bindCheckBoxWithRunnable(view, view2, z, null, null);
    }

    /**
     * Sets the checked state with the listener removed, posts TaskRunnable10 with the listener and
     * runnable, and also runs the runnable at once, before the posted task. bool is unboxed when
     * view2 is a CompoundButton, so a null bool throws NullPointerException there.
     */
    public static void bindCheckBoxWithRunnable(View view, View view2, Boolean bool, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, Runnable runnable) {
        CompoundButton compoundButton;
        if (view2 != null) {
            if (view2 instanceof CompoundButton) {
                compoundButton = (CompoundButton) view2;
            } else {
                compoundButton = null;
            }
            if (compoundButton != null) {
                compoundButton.setOnCheckedChangeListener(null);
                compoundButton.setChecked(bool.booleanValue());
                compoundButton.post(new TaskRunnable10(compoundButton, onCheckedChangeListener, runnable));
                if (runnable != null) {
                    runnable.run();
                }
                if (!(view == null || view == view2)) {
                    view.setOnClickListener(new PulsoidClickListener(compoundButton, 19));
                }
            }
        }
    }

    public static void bindSwitchToggleBoth(View view, View view2, View view3) {
        CompoundButton switchButton;
        // All three views must be non-null, and the third must be a SwitchCompat or a framework
        // Switch.
        if (view != null && view2 != null && view3 != null) {
            if (view3 instanceof SwitchCompat) {
                switchButton = (SwitchCompat) view3;
            } else if (view3 instanceof Switch) {
                switchButton = (Switch) view3;
            } else {
                switchButton = null;
            }
            if (switchButton != null) {
                // Clicks on either of the first two views are forwarded to the switch, through
                // listeners with different mode numbers.
                view.setOnClickListener(new PulsoidClickListener(switchButton, 20));
                view2.setOnClickListener(new PulsoidClickListener(switchButton, 21));
            }
        }
    }

    /**
     * Works like bindSwitchToggleBoth, but first sets the switch state with its listener detached
     * and reattaches the listener in a posted ListenerSetterTask, so the initial setChecked does
     * not trigger it.
     */
    public static void bindSwitchWithListener(View view, View view2, View view3, boolean z, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        CompoundButton switchButton;
        if (view != null && view2 != null && view3 != null) {
            if (view3 instanceof SwitchCompat) {
                switchButton = (SwitchCompat) view3;
            } else if (view3 instanceof Switch) {
                switchButton = (Switch) view3;
            } else {
                switchButton = null;
            }
            if (switchButton != null) {
                switchButton.setOnCheckedChangeListener(null);
                switchButton.setChecked(z);
                switchButton.post(new ListenerSetterTask(switchButton, onCheckedChangeListener, 1));
                view.setOnClickListener(new PulsoidClickListener(switchButton, 22));
                view2.setOnClickListener(new PulsoidClickListener(switchButton, 23));
            }
        }
    }

    public static void hideWithParent(View view) {
        // Unlike setVisibilityWithLine, this method needs a non-null view, because getParent is
        // called on it directly.
        setVisibilityWithLine(8, view);
        ViewParent parent = view.getParent();
        // The parent is hidden as well, but only when it is a RelativeLayout.
        if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).setVisibility(8);
        }
    }

    public void bindIndexPicker(Context context, View view, BasePreferenceItem preferenceItem, String str, ArrayList arrayList, View view2, EventHandler2 handler) {
        // Needs a non-null view and a non-empty list.
        if (view != null && arrayList.size() != 0) {
            TextView textView = null;
            if (view2 instanceof TextView) {
                textView = (TextView) view2;
                try {
                    // Shows the KeyValue whose key equals the preference value. indexOfKey returns
                    // 0 when nothing matches, so an unknown value shows the first entry, and any
                    // exception leaves the label unchanged.
                    textView.setText(((KeyValue) arrayList.get(indexOfKey(preferenceItem.getValue(), arrayList))).toString());
                } catch (Exception unused) {
                }
            }
            // ExercisePickerListener receives a null TextView when view2 is not a TextView.
            view.setOnClickListener(new ExercisePickerListener(this, preferenceItem, arrayList, context, str, handler, textView));
        }
    }

    public static void showListDialog(Context context, String str, ArrayList arrayList, ResultHandler supplier) {
        // Same as showListDialogWithNeutral, without a neutral button.
        showListDialogWithNeutral(context, str, arrayList, supplier, null, null);
    }

    public void bindExpandableGroup(Context baseInsetsActivity, View view, View view2, Runnable runnable) {
        // Does nothing unless view is non-null and view2 is a ViewGroup.
        if (view != null && (view2 instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view2;
            ArrayList<LinearLayoutMore> childrenOf = AppUtils2.getChildrenOf(viewGroup);
            for (LinearLayoutMore more : childrenOf) {
                // Collapses each LinearLayoutMore from AppUtils2.getChildrenOf, together with the
                // ViewMore right after it.
                more.setVisibilityMore(8);
                ViewMore findNextMore = findNextMore(more);
                if (findNextMore != null) {
                    // The ViewMore's initial height is set to 1 dp, converted to pixels.
                    findNextMore.setInitialHeight(AppUtils2.dpToPx(baseInsetsActivity, 1.0f));
                    findNextMore.setVisibilityMore(8);
                }
            }
            // The click listener receives the group, the runnable and the clicked view itself.
            view.setOnClickListener(new ActionClickListener2(this, viewGroup, runnable, view));
        }
    }

    public static File getConfigFile(Context context) {
        String str = new String(new byte[]{106, 115, 111, 110});
        UserPreferences instance = UserPreferences.getInstance(context);
        // The file sits in the app's private files directory and is named from the band source, an
        // underscore, the firmware code, a dot and an extension built from a byte array. Example:
        // source S and code C give a name of the form "S_C." followed by that extension.
        return new File(context.getFilesDir(), instance.getBandSource() + "_" + instance.getFirmwareOtherVersion().getCode() + "." + str);
    }

    /**
     * A linear search by type; a missing type returns 0, so callers preselect the first item and
     * never receive -1.
     */
    public static int indexOfType(int i, List<Selectable> list) {
        int i2 = 0;
        for (Selectable selectable : list) {
            if (selectable.getType() == i) {
                return i2;
            }
            i2++;
        }
        return 0;
    }

    public static int indexOfKey(String str, ArrayList<KeyValue> arrayList) {
        int i = 0;
        for (KeyValue pair : arrayList) {
            // equals is called on the search key, so a null key throws NullPointerException, which
            // bindIndexPicker catches; no match returns 0.
            if (str.equals(pair.getKey())) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * The output has one entry per list element, in order; enabled items show their summary and
     * disabled ones their toString text.
     */
    public static CharSequence[] toCharSequences(List<Selectable> list) {
        CharSequence[] charSequenceArr = new CharSequence[list.size()];
        int i = 0;
        for (Selectable selectable : list) {
            if (selectable.isEnabled()) {
                int i2 = i + 1;
                charSequenceArr[i] = selectable.getSummary();
                i = i2;
            } else {
                int i3 = i + 1;
                charSequenceArr[i] = selectable.toString();
                i = i3;
            }
        }
        return charSequenceArr;
    }

    public static void showSingleChoiceDialog(Context context, String str, CharSequence[] charSequenceArr, IntAction intListener) {
        // Item 0 is preselected and the selection listener is null, so tapping an item only moves
        // the radio mark; ClickDispatcher3 reports the choice when OK is pressed.
        new MaterialAlertDialogBuilder(context).setTitle(str).setSingleChoiceItems(charSequenceArr, 0, (DialogInterface.OnClickListener) null).setPositiveButton(android.R.string.ok, new ClickDispatcher3(intListener, 25)).setNegativeButton(android.R.string.cancel, new DialogClickHandler(10)).show();
    }

    /**
     * Gives the same result as indexOfType but walks by index with list.get, so it stays linear
     * only for lists with fast random access; no match returns 0.
     */
    public static int indexOfTypeFallback(int i, List<Selectable> list) {
        int i2 = 0;
        for (int i3 = 0; i3 < list.size(); i3++) {
            if (i == list.get(i3).getType()) {
                return i2;
            }
            i2++;
        }
        return 0;
    }

    public static void showRadioChoiceDialog(Context context, CountProvider countSupplier, String str, ArrayList<Selectable> arrayList, BaseEventListener eventListener) {
        int i;
        // A null context or an empty list shows no dialog.
        if (context != null && arrayList.size() != 0) {
            Selectable selectable = arrayList.get(0);
            int i2 = 0;
            try {
                // A supplier that throws leaves the value at 0.
                i2 = countSupplier.getCount();
            } catch (Exception unused) {
            }
            try {
                i = indexOfType(i2, arrayList);
                // indexOfType returns 0 when no type matches, so this retry branch runs only if it
                // returns -1.
                if (i == -1) {
                    try {
                        i2 = countSupplier.getCount();
                    } catch (Exception unused2) {
                        i2 = 0;
                    }
                    i = indexOfTypeFallback(i2, arrayList);
                }
            } catch (Exception unused3) {
                i = 0;
            }
            // The item whose type matches is preselected; OK hands the list and the listener to
            // DialogClickHandler5.
            new MaterialAlertDialogBuilder(context).setTitle(str).setSingleChoiceItems(toCharSequences(arrayList), i, (DialogInterface.OnClickListener) null).setPositiveButton(android.R.string.ok, new DialogClickHandler5(29, arrayList, eventListener)).setNegativeButton(android.R.string.cancel, new DialogClickHandler(7)).show();
        }
    }

    /**
     * Reads at most 2097152 bytes (2 MiB) as text, decrypts it with a HexAesCipher built from a
     * fixed string and the text of HelpPage(20), and parses the resulting JSON into ManifestData.
     * Exceptions from any of these steps reach the caller.
     */
    public static ManifestData readCachedConfig(File file) throws Exception {
        HelpPage generatedAt = new HelpPage(20);
        String generatedAt2 = generatedAt.toString();
        String str2 = new String(new byte[]{'K', 'E', 'Y', '_', 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', '_'});
        HexAesCipher cipher = new HexAesCipher(str2, generatedAt2);
        Gson gson = new Gson();
        return (ManifestData) gson.fromJson(new String(cipher.decrypt(new String(FileUtils2.readFileBytes(file, 2097152L)))), ManifestData.class);
    }

    public static void confirmAction(Context context, String str, Runnable runnable) {
        if (context != null) {
            // Yes runs the runnable through RunnableClickListener and Cancel only closes; a null
            // context shows nothing.
            new MaterialAlertDialogBuilder(context).setTitle(str).setMessage(context.getString(com.mc.amazfit1.R.string.are_you_sure)).setPositiveButton(context.getString(android.R.string.yes), new RunnableClickListener(runnable, 8)).setNegativeButton(context.getString(android.R.string.cancel), new DialogClickHandler(14)).show();
        }
    }

    public void bindChooserDefault(Context context, View view, CountProvider countSupplier, ArrayList arrayList, View view2, BaseEventListener eventListener) {
        if (context != null) {
            // Uses the "choose" string as the title and passes no third view.
            bindChooser(context, view, countSupplier, context.getString(com.mc.amazfit1.R.string.choose), arrayList, view2, eventListener, null);
        }
    }

    public void bindChooser(Context context, View view, CountProvider countSupplier, String str, List<Selectable> list, View view2, BaseEventListener eventListener, View view3) {
        // Needs a non-null view and a non-empty list.
        if (view != null && list.size() != 0) {
            TextView textView2 = null;
            Selectable selectable = list.get(0);
            if (view2 instanceof TextView) {
                textView2 = (TextView) view2;
                int i = 0;
                try {
                    i = countSupplier.getCount();
                } catch (Exception unused) {
                }
                try {
                    int indexOfType = indexOfType(i, list);
                    if (indexOfType == -1) {
                        try {
                            i = countSupplier.getCount();
                        } catch (Exception unused2) {
                            i = 0;
                        }
                        indexOfType = indexOfTypeFallback(i, list);
                    }
                    // Shows the toString of the item whose type matches the supplier's value, item
                    // 0 if none matches or the supplier throws.
                    textView2.setText(list.get(indexOfType).toString());
                } catch (Exception unused3) {
                }
            }
            // One ChooserListener serves both the view and its containerText child.
            ChooserListener chooserListener = new ChooserListener(this, list, countSupplier, context, str, eventListener, textView2, view3);
            view.setOnClickListener(chooserListener);
            View findViewById = view.findViewById(com.mc.amazfit1.R.id.containerText);
            if (findViewById != null) {
                // containerText is made clickable, so taps on the text open the chooser too.
                findViewById.setClickable(true);
                findViewById.setOnClickListener(chooserListener);
            }
        }
    }

    public static void showNotice(Context context, String str) {
        // context must be non-null, because getString is called before showDialog's own null
        // check; OK has no runnable.
        showSimpleDialog(context, context.getString(com.mc.amazfit1.R.string.notice_alert_title), str, null);
    }

    public void showTextInputDialog(Context context, String str, String str2, String str3, TextHandler textHandler) {
        // Returns without a dialog when context is a destroyed or finishing Activity; a context
        // that is not an Activity passes.
        if (!(context instanceof Activity) || (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing())) {
            EditText createEditText = createEditText(context, "");
            if (!TextUtils.isEmpty(str3)) {
                // str3 prefills the field only when it is non-empty.
                createEditText.setText(str3);
            }
            AlertDialog create = new MaterialAlertDialogBuilder(context).create();
            create.setTitle(str);
            if (!TextUtils.isEmpty(str2)) {
                create.setMessage(str2);
            }
            create.setView(wrapInLayout(context, createEditText));
            create.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new ConfirmClickListener(this, context, createEditText, 3));
            create.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new ClickActionListener4(this, createEditText, textHandler, context, 6));
            try {
                // show() is wrapped, so a failure while showing the window is printed instead of
                // thrown.
                create.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyTipsDrawable(Context baseInsetsActivity, Button button) {
        Drawable drawable = ContextCompat.getDrawable(baseInsetsActivity, com.mc.amazfit1.R.drawable.button_tips);
        // Scales the drawable to 30 percent of its intrinsic size before placing it at the start
        // of the button. Example: a 100 by 60 drawable gets bounds 0, 0, 30, 18.
        drawable.setBounds(0, 0, (int) (((double) drawable.getIntrinsicWidth()) * 0.3d), (int) (((double) drawable.getIntrinsicHeight()) * 0.3d));
        button.setCompoundDrawables(drawable, null, null, null);
        // The padding of 20 is in pixels, not dp.
        button.setCompoundDrawablePadding(20);
    }

    public void bindValueClick(View view, BaseInsetsActivity baseInsetsActivity, String str, FloatSupplier floatSupplier, FloatCallback floatCallback, View view2, String str2, String str3, int i) {
        if (view != null) {
            // view2 is cast to TextView without a check.
            if (view2 != null) {
                float f = 0.0f;
                try {
                    f = floatSupplier.getValue();
                } catch (Exception unused) {
                }
                // A value of 0, including the 0 left by a supplier that throws, shows str3; any
                // other value shows UiFormatter.formatDecimal(f, i), a space and the unit str2.
                if (f == 0.0f) {
                    ((TextView) view2).setText(str3);
                } else {
                    ((TextView) view2).setText(UiFormatter.formatDecimal(f, i) + " " + str2);
                }
            }
            view.setOnClickListener(new ValueDialogBuilder(this, baseInsetsActivity, floatSupplier, str, floatCallback, view2, str3, i, str2));
        }
    }

    public static void showDialogCancelable(Context context, String str, String str2, Runnable runnable) {
        // Adds a Cancel button with null as its runnable.
        showDialog(context, str, str2, runnable, true, null, null, null);
    }

    public static AlertDialog showSimpleDialog(Context context, String str, String str2, Runnable runnable) {
        // Same dialog as showDialog's four-argument form, with OK only.
        return showDialog(context, str, str2, runnable, false, null, null, null);
    }

    /** An OK-only notice; runnable runs when OK is pressed. */
    public static AlertDialog showDialog(Context context, String str, String str2, Runnable runnable) {
        return showDialog(context, str, str2, runnable, false, null, null, null);
    }

    public static AlertDialog showDialog(Context context, String str, String str2, Runnable runnable, boolean z, Runnable runnable2, String str3, Runnable runnable3) {
        if (context != null) {
            // Returns null and shows nothing when the context is null or is a destroyed or
            // finishing Activity.
            if ((!(context instanceof Activity) || (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()))) {
                MaterialAlertDialogBuilder title = new MaterialAlertDialogBuilder(context).setTitle(str);
                // OK runs runnable through RunnableClickListener in every shown dialog.
                title.setMessage(str2).setPositiveButton(context.getString(android.R.string.ok), new RunnableClickListener(runnable, 4));
                if (z) {
                    // z adds Cancel, which runs runnable2.
                    title.setNegativeButton(context.getString(android.R.string.cancel), new RunnableClickListener(runnable2, 5));
                }
                // The neutral button appears only when both str3 and runnable3 are non-null.
                if (!(str3 == null || runnable3 == null)) {
                    title.setNeutralButton(str3, new RunnableClickListener(runnable3, 6));
                }
                return title.show();
            }
        }
        return null;
    }

    /**
     * i counts seconds and is multiplied into milliseconds.
     */
    public static String formatHour(int i, Context context) {
        SimpleDateFormat simpleDateFormat;
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            simpleDateFormat = new SimpleDateFormat("HH");
        } else {
            simpleDateFormat = new SimpleDateFormat("hh a");
        }
        // The formatter uses GMT, so no local offset shifts the hour. Example: 25200 formats as
        // "07" or "07 AM" depending on the 24-hour setting, and trimTimeZero turns those into "7"
        // and "7 AM".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return trimTimeZero(simpleDateFormat.format(Integer.valueOf(i * 1000)));
    }

    /**
     * Uses the same GMT approach for an elapsed duration. Example: 3725 seconds is "01:02:05",
     * which becomes "1:02:05", and 45 seconds becomes "0:45". Durations of 24 hours or more wrap,
     * because HH stops at 23, so 90000 seconds shows as "1:00:00".
     */
    public static String formatSeconds(int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return trimTimeZero(simpleDateFormat.format(Integer.valueOf(i * 1000)));
    }

    public void bindTextPicker(View view, Context context, String str, BasePreferenceItem preferenceItem, TextHandler handler, View view2, String str2, Runnable runnable, boolean z, int i) {
        if (view != null) {
            // view2 is cast to TextView without a check and shows the preference value with a
            // trailing space.
            if (view2 != null) {
                ((TextView) view2).setText(preferenceItem.getValue().concat(" "));
            }
            // Every argument except view2's text goes to DialogInputClickListener for the click.
            view.setOnClickListener(new DialogInputClickListener(this, context, z, i, preferenceItem, str, handler, view2, str2, runnable));
        }
    }

    public void bindTextPickerDefault(View view, Context context, String str, BasePreferenceItem preferenceItem, TextHandler handler, View view2) {
        // Defaults are no extra string, no runnable, false for the flag and 0 for the number.
        bindTextPicker(view, context, str, preferenceItem, handler, view2, null, null, false, 0);
    }

    public AlertDialog showEditDialogReturning(Context context, String str, BasePreferenceItem preferenceItem, TextHandler handler) {
        // Passes no view, strings or runnable, so no neutral button is added.
        return buildEditDialog(context, str, preferenceItem, handler, null, null, null, null);
    }

    public AlertDialog buildEditDialog(Context context, String str, BasePreferenceItem preferenceItem, TextHandler handler, View view, String str2, String str3, Runnable runnable) {
        // Returns null for a destroyed or finishing Activity, with no dialog.
        if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
            return null;
        }
        EditText createEditText = createEditText(context, "");
        // In hint mode the current value appears only as a hint and the field starts empty;
        // otherwise the field is prefilled with it.
        if (preferenceItem.isHintMode()) {
            createEditText.setHint(preferenceItem.getValue());
        } else {
            createEditText.setText(preferenceItem.getValue());
        }
        AlertDialog create = new MaterialAlertDialogBuilder(context).create();
        create.setTitle(str);
        create.setView(wrapInLayout(context, createEditText));
        create.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new ConfirmClickListener(this, context, createEditText, 4));
        create.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new SaveNameClickListener(this, createEditText, handler, view, str2, context));
        // The neutral button is added whenever str3 is non-null, whether or not runnable is null.
        if (str3 != null) {
            create.setButton(AlertDialog.BUTTON_NEUTRAL, str3, new RunnableClickListener(runnable, 3));
        }
        create.show();
        return create;
    }

    public static EditText createEditText(Context context, String str) {
        EditText editText = new EditText(context);
        // Input type 1 is the plain text class.
        editText.setInputType(1);
        // str must not be null, because isEmpty is called on it; an empty string leaves the field
        // blank.
        if (!str.isEmpty()) {
            editText.setText(str);
        }
        return editText;
    }

    /**
     * Centres the field horizontally in a vertical layout with 12 dp of padding on every side,
     * converted to pixels by AppUtils2.dpToPx.
     */
    public static LinearLayout wrapInLayout(Context context, EditText view) {
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = AppUtils2.dpToPx(context, 12.0f);
        ll.setPadding(padding, padding, padding, padding);
        ll.addView(view);
        return ll;
    }

    public void bindDateClick(Context context, View view, View view2, CountProvider countSupplier, CountProvider countSupplier2, CountProvider countSupplier3, SettingsUpdater settingsUpdater) {
        // view2 must be a TextView.
        if (view != null && view2 != null && (view2 instanceof TextView)) {
            TextView textView2 = (TextView) view2;
            int i = 0;
            try {
                // Each of the three suppliers falls back to 0 when it throws.
                i = countSupplier.getCount();
            } catch (Exception unused) {
            }
            int i2 = 0;
            int i3 = 0;
            try {
                i2 = countSupplier2.getCount();
            } catch (Exception unused2) {
            }
            try {
                i3 = countSupplier3.getCount();
            } catch (Exception unused3) {
            }
            textView2.setText(formatDate(i, i2, i3));
            // The click listener receives only the first two suppliers, together with the updater
            // and the label.
            view.setOnClickListener(new ClickActionListener3(this, context, countSupplier, countSupplier2, settingsUpdater, textView2));
        }
    }

    public void bindCountClickDefault(View view, Context context, String str, CountProvider countSupplier, IntAction intListener, View view2, String str2) {
        // No zero label and a false flag, so a value of 0 still shows as "0" followed by a space
        // and str2.
        bindCountClick(view, context, str, countSupplier, intListener, view2, str2, null, false);
    }

    public static void bindTimePicker(View view, Context reminderSettingsBaseActivity, LongGetter longSupplier, LongSetter longSetter, View view2) {
        if (view != null) {
            // The 24-hour setting is read once here and handed to TimeClickListener.
            boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(reminderSettingsBaseActivity);
            SimpleDateFormat timeFormat = AppUtils2.getTimeFormat(3, reminderSettingsBaseActivity);
            if (view2 != null) {
                long j = 0;
                try {
                    j = longSupplier.get();
                } catch (Exception unused) {
                }
                // A stored value of 0, or a supplier that throws, shows the first entry of
                // zenmode_array; other values are formatted as milliseconds with a trailing space.
                if (j == 0) {
                    try {
                        ((TextView) view2).setText(reminderSettingsBaseActivity.getResources().getStringArray(com.mc.amazfit1.R.array.zenmode_array)[0]);
                    } catch (Exception unused2) {
                    }
                } else {
                    ((TextView) view2).setText(timeFormat.format(Long.valueOf(j)) + " ");
                }
            }
            view.setOnClickListener(new TimeClickListener(longSupplier, reminderSettingsBaseActivity, view2, timeFormat, longSetter, is24HourFormat));
        }
    }

    public static String formatDate(int i, int i2, int i3) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; createCalendar receives the
        // first two field and value pairs, and the day is set afterwards.
        Calendar createCalendar = ColorMath.createCalendar(1, i, 2, i2);
        createCalendar.set(5, i3);
        try {
            // Style 2 is MEDIUM in the default locale, and the result is cast to SimpleDateFormat
            // before formatting.
            return ((SimpleDateFormat) DateFormat.getDateInstance(2)).format(createCalendar.getTime());
        } catch (Exception unused) {
            // The fallback prints year/month/day, adding 1 because Calendar months count from 0.
            // Example: 5, 0 and 9 give "5/1/9".
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append("/");
            sb.append(i2 + 1);
            sb.append("/");
            sb.append(i3);
            return sb.toString();
        }
    }

    public void bindTimeText(View view, Context context, CountProvider countSupplier, IntAction intListener, View view2) {
        if (view != null) {
            // view2 is cast to TextView without a check; it shows formatHour of the supplier's
            // seconds, 0 if the supplier throws, with a trailing space.
            if (view2 != null) {
                int i = 0;
                try {
                    i = countSupplier.getCount();
                } catch (Exception unused) {
                }
                ((TextView) view2).setText(formatHour(i, context) + " ");
            }
            view.setOnClickListener(new AiSettingsWrapper(this, countSupplier, context, intListener, view2));
        }
    }

    public void bindCountClick(View view, Context context, String str, CountProvider countSupplier, IntAction intListener, View view2, String str2, String str3, boolean bl) {
        if (view != null) {
            if (view2 != null) {
                int i = 0;
                try {
                    i = countSupplier.getCount();
                } catch (Exception unused) {
                }
                // A value of 0 with a zero label str3 shows that label; otherwise the text is the
                // number, a space and unit str2, and it is left unchanged when str2 is null.
                // Example: 5 with "min" shows "5 min", and 0 with "Off" shows "Off".
                if (i != 0 || str3 == null) {
                    if (str2 != null) {
                        ((TextView) view2).setText(String.valueOf(i) + " " + str2);
                    }
                } else {
                    ((TextView) view2).setText(str3);
                }
            }
            view.setOnClickListener(new CountClickListener(this, context, countSupplier, bl, str, intListener, view2, str3, str2));
        }
    }

    public static void bindOptionPicker(Context context, View view, CountProvider countSupplier, String[] strArr, int i, View view2, IntAction intListener) {
        // Opens on a short click, with no title and no runnable.
        bindOptionPickerFull(context, view, countSupplier, strArr, i, view2, intListener, false, null, null);
    }

    public static void bindOptionPickerFull(Context context, View view, CountProvider countSupplier, String[] strArr, int i, View view2, IntAction intListener, boolean bl, String str, Runnable runnable) {
        if (view != null && view2 != null && (view2 instanceof TextView) && strArr.length != 0) {
            TextView textView2 = (TextView) view2;
            int i2 = 0;
            try {
                i2 = countSupplier.getCount();
            } catch (Exception unused) {
            }
            // i is the value of the first option, so the array index is the stored value minus i.
            // Example: values 1 to 3 with i = 1 and a stored 2 show strArr[1].
            int i3 = i2 - i;
            try {
                // An index outside the array leaves the label unchanged.
                textView2.setText(strArr[i3]);
            } catch (Exception unused2) {
            }
            ActionCallback2 callback = new ActionCallback2(5, strArr, intListener, textView2);
            ChoiceDialogOpener opener = new ChoiceDialogOpener(countSupplier, i, strArr, context, callback, str, runnable);
            // The callback is saved as the view's tag.
            view.setTag(callback);
            // bl switches opening from a click to a long click.
            if (bl) {
                view.setOnLongClickListener(new LongClickAdapter(opener, 1));
            } else {
                view.setOnClickListener(opener);
            }
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            // Any exception is swallowed, and a null view is ignored.
            try {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception unused) {
            }
        }
    }

    public static ViewMore findNextMore(LinearLayoutMore more) {
        ViewParent parent = more.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // getChildAt returns null past the last child, so the last child yields null;
            // otherwise the next sibling is returned only if it is a ViewMore.
            View childAt = viewGroup.getChildAt(viewGroup.indexOfChild(more) + 1);
            if (childAt instanceof ViewMore) {
                return (ViewMore) childAt;
            }
        }
        return null;
    }

    /**
     * Loads the cached resource file from the private files directory and checks its version and
     * MD5. If both pass and the band type matches, custom notification icons are written into the
     * bytes, which are returned compressed. Every rejection deletes the file: a wrong version
     * throws, and the other failures log a code and return null.
     */
    public static byte[] loadCachedBytes(Context context, ManifestData manifestData) throws Exception {
        File file = new File(context.getFilesDir(), "r" + manifestData.getDepth() + "_" + manifestData.getVersion());
        byte[] bArr;
        try {
            // Reads at most 20971520 bytes (20 MiB).
            bArr = FileUtils2.readFileBytes(file, 20971520L);
        } catch (Exception e) {
            e.printStackTrace();
            bArr = null;
        }
        // Bytes that do not start with FileInfo.PACKAGE_MARKER are decompressed first.
        if (!ByteMatcher.matchesAt(bArr, 0, FileInfo.PACKAGE_MARKER)) {
            bArr = ResourceUtils.decompress(bArr);
        }
        if (ByteMatcher.matchesAt(bArr, 0, FileInfo.PACKAGE_MARKER)) {
            // The version byte is read from the compressed form, while the MD5 below is taken over
            // the uncompressed bytes.
            byte[] compressed = ResourceUtils.compress(bArr, null);
            // the version byte sits at 14 when bytes 11..13 read "RES", else at 18
            int i2 = (compressed[11] == 82 && compressed[12] == 69 && compressed[13] == 83 ? compressed[14] : compressed[18]) & 255;
            // A mismatch deletes the cache and throws with both version numbers.
            if (i2 != manifestData.getVersion()) {
                file.delete();
                throw new Exception("3 - " + i2 + " " + manifestData.getVersion());
            }
            StringBuilder sb = new StringBuilder();
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                digest.update(bArr);
            } catch (NoSuchAlgorithmException unused2) {
            }
            String md5;
            if (digest != null) {
                byte[] hash = digest.digest();
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    // Adding 256 forces three hex digits, and substring(1) keeps the last two,
                    // which gives zero padding. Example: byte 0x0A gives 266, "10a", then "0a";
                    // byte -1 gives 511, "1ff", then "ff".
                    hex.append(Integer.toString((hash[i] & 255) + 256, 16).substring(1));
                }
                md5 = hex.toString();
            } else {
                // Without MD5 the hash string stays empty, and the list check below decides.
                md5 = sb.toString();
            }
            // Icons are patched only when the hash is listed and the band type equals
            // BandChecker.getBandTypeCode(19).
            if (manifestData.getMd5List().contains(md5) && new BandChecker().getBandType(context) == BandChecker.getBandTypeCode(19)) {
                ArrayList<NotificationIcon> notifIconsCustom = UserPreferences.getInstance(context).getNotifIconsCustom();
                for (NotificationIcon notificationIcon : notifIconsCustom) {
                    // Only icons cached on the device are written; each one is looked up in the
                    // manifest by its icon id.
                    if (notificationIcon.isCached(context)) {
                        ViewLayoutSpec findItemById = manifestData.findItemById(notificationIcon.getIcon());
                        try {
                            ByteWriter byteWriter = new ByteWriter();
                            byteWriter.write(notificationIcon.loadBitmap(context), findItemById.identifier, findItemById);
                            byte[] iconBytes = byteWriter.output.toByteArray();
                            // An encoded icon whose length differs from its slot's size is
                            // skipped, so the bytes around the slot stay as they are.
                            if (iconBytes.length != findItemById.size) {
                                continue;
                            }
                            // Matching icons are copied byte by byte, starting at the slot's
                            // offset in the uncompressed data.
                            for (int i3 = 0; i3 < iconBytes.length; i3++) {
                                bArr[findItemById.offset + i3] = iconBytes[i3];
                            }
                        } catch (Exception e2) {
                            // A failing icon is printed and skipped, and the remaining icons are
                            // still processed.
                            e2.printStackTrace();
                        }
                    }
                }
                // The patched uncompressed bytes are compressed again before they are returned.
                return ResourceUtils.compress(bArr, null);
            }
            // Reached when the hash is not listed or the band type does not match.
            file.delete();
            Logger5.log("4");
            return null;
        }
        // Reached when the marker is still missing after decompression.
        file.delete();
        Logger5.log("2");
        return null;
    }

    public static void bindSwitchToggle(View view, View view2) {
        CompoundButton switchButton;
        // Both views must be non-null, and view2 must be a SwitchCompat or a framework Switch for
        // clicks on view to be forwarded to it.
        if (view != null && view2 != null) {
            if (view2 instanceof SwitchCompat) {
                switchButton = (SwitchCompat) view2;
            } else if (view2 instanceof Switch) {
                switchButton = (Switch) view2;
            } else {
                switchButton = null;
            }
            if (switchButton != null) {
                view.setOnClickListener(new PulsoidClickListener(switchButton, 24));
            }
        }
    }
}
