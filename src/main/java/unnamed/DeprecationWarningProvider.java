/*
 * Lazily supplies one of two values built from the owner's resolver built-ins, chosen by kind.
 * Kind 0 returns the built-ins' default value. Any other kind builds a deprecation annotation at
 * WARNING level, with a message that the member may be absent or changed later. It also nests a
 * replace-with annotation holding an empty expression and an empty imports array. The result is
 * returned as a list collection.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

/**
 * kind selects the branch in getValue2; owner gives the resolver whose built-ins both branches
 * read.
 */
public final class DeprecationWarningProvider extends Lambda implements ValueSupplier {
    public final int kind;
    public final BuiltInsHolder owner;

    public DeprecationWarningProvider(BuiltInsHolder holder, int kind) {
        // Arity 0 for the Lambda base, matching the no-argument getValue2.
        super(0);
        this.kind = kind;
        this.owner = holder;
    }

    @Override
    public final Object getValue2() {
        BuiltInsHolder holder = this.owner;
        switch (this.kind) {
            case 0:
                return holder.resolver.getBuiltIns().getDefaultValue();
            // Every kind other than 0 lands here, so kinds 1 and 7 produce the same annotation
            // list.
            default:
                BuiltInsProvider builtIns = holder.resolver.getBuiltIns();
                builtIns.getClass();
                ClassDescriptor2 erasedType = AppConfig.replaceWithClass;
                Name name = DeprecationNames.expression;
                // Replace-with arguments: the expression is an empty string constant and the
                // imports value is an array constant over an empty list.
                StringConstant emptyExpression = new StringConstant("");
                ValuePair expressionPair = new ValuePair(name, emptyExpression);
                Name name2 = DeprecationNames.imports;
                TypeProvider typeProvider = new TypeProvider(builtIns, 3);
                Collections.EMPTY_LIST emptyList = Collections.EMPTY_LIST;
                ArrayConstant arrayConstant = new ArrayConstant(emptyList, typeProvider);
                ValuePair importsPair = new ValuePair(name2, arrayConstant);
                Map build = MapFactory.mapOf(expressionPair, importsPair);
                BuiltInAnnotation replaceWith = new BuiltInAnnotation(builtIns, erasedType, build);
                ClassDescriptor2 erasedType2 = AppConfig.deprecatedClass;
                Name name3 = DeprecationNames.message;
                StringConstant message = new StringConstant("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version");
                ValuePair messagePair = new ValuePair(name3, message);
                Name name4 = DeprecationNames.replaceWith;
                AnnotationConstant replaceWithConstant = new AnnotationConstant(replaceWith);
                ValuePair replaceWithPair = new ValuePair(name4, replaceWithConstant);
                Name name5 = DeprecationNames.level;
                // The level argument names the WARNING entry of the level class, stored as a class
                // constant pairing that class id with the entry name.
                ClassId2 levelClassId = ClassId2.of(AppConfig.levelClass);
                Name warningName = Name.of("WARNING");
                ClassConstant levelConstant = new ClassConstant(levelClassId, warningName);
                Map build2 = MapFactory.mapOf(messagePair, replaceWithPair, new ValuePair(name5, levelConstant));
                List listOf = ProtoUtils.singletonListOf(new BuiltInAnnotation(builtIns, erasedType2, build2));
                // An empty list maps to the shared UiHelper.lockInstance; a non-empty one is
                // wrapped in a ListCollection.
                return listOf.isEmpty() ? UiHelper.lockInstance : new ListCollection(listOf);
        }
    }
}
