package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

/**
 * A custom attribute of a motion key (MotionKeyTrigger.customAttributes): the attribute or setter
 * name, whether the name is the method itself, the value's type and the value.
 */
public class CustomAttribute {
    public String name;
    public boolean isMethod;
    public ConstraintAttribute.AttributeType type;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;
    public boolean booleanValue;
}
