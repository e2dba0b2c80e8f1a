/*
 * Single-method contract that turns a ClassId2 into ProtoClassData.
 */
package unnamed;

public interface Converter2 {
	ProtoClassData convert(ClassId2 classId);
}
