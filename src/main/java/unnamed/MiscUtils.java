/*
 * Static helpers with no shared state: reflection lookups that take class and method names as byte
 * arrays, short string-building chains, view visibility and inflation shortcuts, chart setup
 * bundles, a JSON token name table and a protobuf size sum. Each method runs its steps in the
 * order given and returns the last result, letting callers fold several statements into one call.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;
import com.google.protobuf.CodedOutputStream;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public abstract class MiscUtils {
    /**
     * Decodes the bytes with the platform default charset and loads through Class.forName, which
     * also initialises the class; an unknown name throws ClassNotFoundException.
     */
    public static Class classForName(byte[] bArr) throws ClassNotFoundException {
        return Class.forName(new String(bArr));
    }

    /**
     * Finds only methods declared on cls itself, not inherited ones; obj is ignored for static
     * methods, and exceptions thrown by the method arrive wrapped in InvocationTargetException.
     */
    public static Object invokeMethod(byte[] bArr, Class cls, Class[] clsArr, Object obj, Object[] objArr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return cls.getDeclaredMethod(new String(bArr), clsArr).invoke(obj, objArr);
    }

    public static Method getDeclaredMethod(byte[] bArr, Class cls, Class[] clsArr) throws NoSuchMethodException {
        return cls.getDeclaredMethod(new String(bArr), clsArr);
    }

    /**
     * Alias of classForName.
     */
    public static Class loadClass(byte[] bArr) throws ClassNotFoundException {
        return classForName(bArr);
    }

    /**
     * Alias of getDeclaredMethod.
     */
    public static Method findMethod(byte[] bArr, Class cls, Class[] clsArr) throws NoSuchMethodException {
        return getDeclaredMethod(bArr, cls, clsArr);
    }

    /**
     * Applies timer.a() to the first builder before handing the second builder to
     * NetworkRequestMetricBuilderUtil.c; the two builders may be the same object.
     */
    public static void recordTimer(Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder, NetworkRequestMetricBuilder networkRequestMetricBuilder2) {
        networkRequestMetricBuilder.j(timer.a());
        NetworkRequestMetricBuilderUtil.c(networkRequestMetricBuilder2);
    }

    public static void putStringsInBundle(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        bundle.putString(str3, str4);
    }

    /**
     * Maps token codes 1 to 10 to their names; 0, negatives and anything above 10 give the literal
     * text "null", not a null reference.
     */
    public static String tokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Applies i2 to view i and then i4 to view i3; an id missing from the hierarchy makes
     * findViewById return null and the call throw NullPointerException.
     */
    public static void setVisibilities(View view, int i, int i2, int i3, int i4) {
        view.findViewById(i).setVisibility(i2);
        view.findViewById(i3).setVisibility(i4);
    }

    /**
     * Sets field i to i2 and then field i3 to i4 on the caller's calendar, so the second wins if
     * both name the same field, and returns a new Date for the current moment.
     */
    public static Date createDate(Calendar calendar, int i, int i2, int i3, int i4) {
        calendar.set(i, i2);
        calendar.set(i3, i4);
        return new Date();
    }

    public static void configureLineDataSet(LineDataSet lineDataSet, LineDataSet.Mode mode, float f, boolean z, float f2) {
        lineDataSet.setMode(mode);
        lineDataSet.setCubicIntensity(f);
        lineDataSet.setDrawCircles(z);
        lineDataSet.setLineWidth(f2);
    }

    /**
     * Sets the minimum to f times f2 divided by f3, for example 2, 30 and 60 give 1.0; an f3 of
     * zero gives infinity or NaN rather than an exception. The returned axis is the chart's own,
     * which need not be xAxis.
     */
    public static XAxis setAxisMinimum(float f, float f2, float f3, XAxis xAxis, CombinedChart combinedChart) {
        xAxis.setAxisMinimum((f * f2) / f3);
        return combinedChart.getXAxis();
    }

    /**
     * Tests bit ColorMath.bitIndex(i) of the mask i2; Java uses only the low five bits of a shift
     * count, so an index of 32 tests bit 0.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i2 & (1 << ColorMath.bitIndex(i))) != 0;
    }

    /**
     * Returns false for 1 and 2 and true for 3 and 4; any other value reaches throw null, which
     * raises NullPointerException.
     */
    public static boolean isTerminal(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the data on barEntry but adds barEntry2 to the list, then returns the sum of i and i2.
     */
    public static int addEntry(BarEntry barEntry, ChartDataEntry chartDataEntry, ArrayList arrayList, BarEntry barEntry2, int i, int i2) {
        barEntry.setData(chartDataEntry);
        arrayList.add(barEntry2);
        return i + i2;
    }

    /**
     * Sets view i to visibility i2 and returns the view with id i3, or null if there is none.
     */
    public static View setPairVisibility(int i, int i2, int i3, View view) {
        view.findViewById(i).setVisibility(i2);
        return view.findViewById(i3);
    }

    /**
     * Uses viewGroup only for its context; viewGroup2 is the parent, and z decides whether the
     * inflated view is attached to it.
     */
    public static View inflateLayout(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    /**
     * Adds the varint size of i, 1 to 5 bytes, to three sizes already computed; for example 300
     * takes 2 bytes and any negative value 5.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String appendWithBuilder(int i, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        return sb.toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Drops i2 leading and i trailing characters: trimSuffix(1, 2, "abcdef") gives "cde"; negative
     * or overlapping counts throw StringIndexOutOfBoundsException.
     */
    public static String trimSuffix(int i, int i2, String str) {
        return str.substring(i2, str.length() - i);
    }

    public static String appendFourBuilder(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Returns the builder's whole content, including anything it held before this call.
     */
    public static String appendCharBuilder(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder itself so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Appends in the order str, i, str2, i2, str3; for example 3, "a", "b", "c", 7 gives "a3b7c".
     */
    public static StringBuilder buildBuilderMixed(int i, String str, String str2, String str3, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }
}
