package unnamed;

import java.util.List;

/**
 * The builder of a changed copy of a function descriptor: each call sets one part of the copy and
 * returns the builder.
 */
public interface CodedBuilder {
    CodedBuilder asSource();

    CodedBuilder withList(List list);

    CodedBuilder withTag(ConditionBase conditionBase);

    CodedBuilder withPayload(ValueProvider valueProvider);

    CodedBuilder self();

    CodedBuilder withSource(Collection2 collection2);

    CodedBuilder withHeader(Owner2 owner2);

    CodedBuilder flush();

    CodedBuilder withBody(BodyHelper body);

    CodedBuilder withExtra(ActivitySession extra);

    CodedBuilder begin();

    CodedBuilder end();

    CodedBuilder withOptions(KotlinType kotlinType);

    CodedBuilder withMeta(Name name);

    Descriptor build();
}
