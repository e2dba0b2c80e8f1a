/*
 * Returns the list position of a current setting, chosen by kind. Kind 0 finds the band date
 * format among string options and falls back to 0 when absent. Any other kind finds the
 * quick-reply language name in an ArrayList and returns indexOf unchanged, so -1 when absent.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.QuickReplyAiSettingsActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class SelectedIndexProvider extends CountProvider {
   public final int kind;
   public final Object source;
   public final BaseInsetsActivity owner;

   public SelectedIndexProvider(BaseInsetsActivity owner, Object source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final int getCount() {
      int kind = this.kind;
      BaseInsetsActivity owner = this.owner;
      Object source = this.source;
      switch (kind) {
         case 0: {
            // Kind 0 requires source to be a String[] and owner a BandSettingsActivity, or these
            // casts throw.
            String[] values = (String[]) source;
            String current = UserPreferences.getInstance(((BandSettingsActivity) owner).getApplicationContext()).getMiBandDateFormat();
            Charset charset = AppUtils2.UTF_8;
            int indexOf = Arrays.asList(values).indexOf(current);
            return indexOf == -1 ? 0 : indexOf;
         }
         default:
            // Requires an ArrayList source and a QuickReplyAiSettingsActivity owner.
            return ((ArrayList) source).indexOf(((QuickReplyAiSettingsActivity) owner).settings.getLangName());
      }
   }
}
