/*
 * A marker interface that extends Parcelable and adds no members.
 */
package com.mc.miband1.helper.pace.transport;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
