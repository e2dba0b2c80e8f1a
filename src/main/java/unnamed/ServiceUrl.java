/*
 * Fills several callback roles from one class, with an integer kind fixed at construction choosing
 * the behavior. The roles are a chart value formatter that labels bar entries, an error-code
 * callback, an HTTP callback that only closes response bodies, and a lookup of constant strings
 * through toString. The object holds no state other than kind.
 */
package unnamed;

import com.mc.miband1.ui.helper.chart.BarEntryMC;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.io.IOException;

public final class ServiceUrl implements ErrorHandler, ErrorListener, IValueFormatter {
    /**
     * Only toString gives kind a distinct effect; getFormattedValue returns the same label for
     * every kind.
     */
    public final int kind;

    /**
     * Because kind never changes, one instance always gives the same toString value.
     */
    public ServiceUrl(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int index, ViewPortHandler viewPortHandler) {
        int currentKind = this.kind;
        String label = "";
        switch (currentKind) {
            // Kind 27 has its own branch, but it behaves exactly like the default one.
            case 27:
                if (entry instanceof BarEntryMC) {
                    label = ((BarEntryMC) entry).getValue();
                }

                return label;
            default:
                if (entry instanceof BarEntryMC) {
                    label = ((BarEntryMC) entry).getValue();
                }

                return label;
        }
    }

    @Override
    public void onError(int code) {
        TextHelpers.permissionStateName(code);
    }

    @Override
    public void onFailure(CopyableMarker httpCall, IOException exception) {

    }

    @Override
    public void onResponse(CopyableMarker httpCall, HttpResponse httpResponse) throws IOException {
        HttpResponseBody body = httpResponse.body;
        if (body != null) {
            body.close();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return new String(new byte[]{99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 118, 101, 110, 100,
                        105, 110, 103, 46, 98, 105, 108, 108, 105, 110, 103, 46, 73, 110, 65, 112, 112, 66, 105, 108,
                        108, 105, 110, 103, 83, 101, 114, 118, 105, 99, 101, 46, 67, 79, 73, 78});
            case 1:
                return new String(new byte[]{99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 118, 101, 110, 100,
                        105, 110, 103, 46, 98, 105, 108, 108, 105, 110, 103, 46, 73, 110, 65, 112, 112, 66, 105, 108,
                        108, 105, 110, 103, 83, 101, 114, 118, 105, 99, 101, 46, 76, 65, 67, 75});
            case 2:
                return new String(new byte[]{99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 118, 101, 110, 100,
                        105, 110, 103, 46, 98, 105, 108, 108, 105, 110, 103, 46, 73, 110, 65, 112, 112, 66, 105, 108,
                        108, 105, 110, 103, 83, 101, 114, 118, 105, 99, 101, 46, 76, 79, 67, 75});
            case 3:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 102, 111, 114, 117, 109, 46, 109, 105, 98,
                        97, 110, 100, 110, 111, 116, 105, 102, 121, 46, 99, 111, 109, 47, 100, 105, 115, 99, 117, 115,
                        115, 105, 111, 110, 47, 49, 52, 52, 47, 115, 116, 114, 97, 118, 97, 45, 115, 121, 110, 99, 45,
                        99, 111, 109, 109, 111, 110, 45, 105, 115, 115, 117, 101, 115});
            case 11:
                return new String(new byte[]{99, 111, 109, 46, 103, 111, 111, 103, 108, 101, 46, 97, 110, 100, 114, 111,
                        105, 100, 46, 103, 109, 115, 46, 97, 100, 115, 46, 65, 80, 80, 76, 73, 67, 65, 84, 73, 79, 78,
                        95, 73, 68});
            case 12:
            case 17:
                return new String(new byte[]{102, 98, 51, 101, 100, 101, 107, 105, 97, 49, 48, 55, 49, 54, 51, 103, 49,
                        49, 57, 99, 56, 51, 57, 50, 55, 57, 98, 53, 98, 51, 51, 102});
            case 13:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 50, 49, 50, 46, 54, 52, 46, 54, 56, 46, 52,
                        49, 58, 56, 48, 56, 49, 47, 119, 97, 116, 99, 104, 102, 97, 99, 101, 47, 100, 111, 119, 110,
                        108, 111, 97, 100});
            case 14:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 98, 97, 110, 100, 110, 111, 116, 105, 102,
                        121, 46, 99, 111, 109, 47, 119, 102, 47, 115, 101, 97, 114, 99, 104, 46, 104, 116, 109, 108});
            case 16:
                return new String(new byte[]{57, 53, 102, 97, 99, 54, 48, 54, 52, 52, 53, 51, 52, 57, 49, 55, 98, 57,
                        53, 53, 51, 48, 101, 100, 55, 57, 48, 97, 99, 55, 51, 100});
            case 18:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 50, 49, 50, 46, 54, 52, 46, 54, 56, 46, 52,
                        49, 58, 56, 48, 56, 49, 47, 119, 97, 116, 99, 104, 102, 97, 99, 101, 47, 108, 105, 115, 116, 47,
                        114, 101, 99, 111, 109, 109, 101, 110, 100, 115});
            case 19:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 104, 111, 109, 101, 46, 111, 112, 101,
                        110, 119, 101, 97, 116, 104, 101, 114, 109, 97, 112, 46, 111, 114, 103, 47, 117, 115, 101, 114,
                        115, 47, 115, 105, 103, 110, 95, 117, 112});
            case 20:
                return new String(new byte[]{104, 116, 116, 112, 58, 47, 47, 97, 112, 105, 46, 115, 117, 110, 114, 105,
                        115, 101, 45, 115, 117, 110, 115, 101, 116, 46, 111, 114, 103, 47, 106, 115, 111, 110});
            case 21:
                return new String(new byte[]{55, 54, 50, 49, 55, 99, 48, 51, 97, 55, 48, 56, 100, 49, 99, 49, 98, 52,
                        101, 51, 55, 49, 55, 49, 56, 50, 97, 50, 53, 52, 53, 97, 53, 102, 97, 98, 102, 99, 53, 50});
            case 22:
                return new String(new byte[]{104, 116, 116, 112, 115, 58, 47, 47, 97, 112, 105, 46, 119, 97, 113, 105,
                        46, 105, 110, 102, 111, 47, 102, 101, 101, 100, 47, 103, 101, 111, 58});
            case 23:
                return new String(new byte[]{117, 110, 108, 111, 99, 107, 46, 102, 114, 101, 101, 109, 121, 98, 97, 110,
                        100, 46, 99, 111, 109, 47, 97, 109, 97, 122, 102, 105, 116, 86, 50, 47, 114, 101, 115, 117, 108,
                        116});
            case 24:
                return new String(new byte[]{77, 111, 122, 105, 108, 108, 97, 47, 53, 46, 48, 32, 40, 87, 105, 110, 100,
                        111, 119, 115, 32, 78, 84, 32, 54, 46, 49, 59, 32, 87, 79, 87, 54, 52, 41, 32, 65, 112, 112,
                        108, 101, 87, 101, 98, 75, 105, 116, 47, 53, 51, 55, 46, 51, 54, 32, 40, 75, 72, 84, 77, 76, 44,
                        32, 108, 105, 107, 101, 32, 71, 101, 99, 107, 111, 41, 32, 67, 104, 114, 111, 109, 101, 47, 52,
                        53, 46, 48, 46, 50, 52, 53, 52, 46, 56, 53, 32, 83, 97, 102, 97, 114, 105, 47, 53, 51, 55, 46,
                        51, 54});
            // Kinds without a case, such as 4 to 10, 15 or 27, fall back to Object.toString, which
            // gives the class name followed by a hash code.
            default:
                return super.toString();
        }
    }
}
