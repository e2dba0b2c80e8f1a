package unnamed;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.ArrayList;
import java.util.List;

// The caller's number shown on the band during an incoming call (AlertTask). The band's layout for
// a titled number is not in the checkout, so the number goes as the band's call text, the way
// AlertTask sends a contact name; the title is not sent.
public final class NumberDisplayCommand {

    public static List<Refreshable4> build(BLEManager bleManager, String title, String number) {
        Context context = bleManager.context;
        List<Refreshable4> steps = new ArrayList<>();
        steps.add(TextCommand.createTextCommand(context, 0, TextCommand.prepareTextSimple(context, number == null ? "" : number, true)));
        return steps;
    }
}
