/*
 * Selectable item whose label depends on type: 0 gives the default caller-name string, and 1 to 3
 * give the request-method string with the number appended. Any other type, or a null context,
 * gives the blank result. getSummary and toString resolve the label with the application context,
 * and isEnabled always reports false.
 */
package unnamed;

import android.content.Context;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;

import java.util.ArrayList;

public class RequestMethodItem implements Selectable {
   public static ArrayList cache;
   public final int type;

   @Override
   public final int getType() {
      return this.type;
   }

   public RequestMethodItem(int type) {
      this.type = type;
   }

   @Override
   public final String describe(Context context) {
      if (context == null) {
         return "";
      } else {
         switch(this.type) {
         case 0:
            return context.getString(R.string.caller_name_field_default);
         case 1:
            // For example, type 1 appends " 1" after the resolved button_http_request_method text
            // through BundleFactory.appendResource.
            return BundleFactory.appendResource(context, R.string.button_http_request_method, new StringBuilder(), " 1");
         case 2:
            return BundleFactory.appendResource(context, R.string.button_http_request_method, new StringBuilder(), " 2");
         case 3:
            return BundleFactory.appendResource(context, R.string.button_http_request_method, new StringBuilder(), " 3");
         default:
            return "";
         }
      }
   }

   @Override
   public final CharSequence getSummary() {
      return toString();
   }

   @Override
   public final String toString() {
      // Uses the application context, so the label can be produced without an Activity.
      return this.describe(ApplicationMC.getAppContext());
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }
}
