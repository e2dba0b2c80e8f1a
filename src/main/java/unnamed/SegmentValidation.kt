@file:JvmName("SegmentValidation")

package unnamed

// Moved here unchanged from CommonUtils, where nothing calls it: BaseRecord (the band records'
// base) has no owner, and the callers show nothing of what owner.check() would be, so this file
// stays out of the build while CommonUtils compiles (see README).
fun validateSegment(sw: ReceiverUnregisterer, i: Int, s: BlockTableS, fw: Name) {
    if (i == 0) {
        throw NullPointerException()
    }
    (s as BaseRecord).owner.check()
    fw.asString()
}
