/*
 * View holder for the friend-help card in the home list. Binding attaches a click handler to the
 * notify-friend-help image and a delayed click animation to the whole item view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;

public class FriendHelpViewHolder
        extends HomeAdapter.BaseViewHolder {
   public static final int TYPE_DEFAULT = 0;

   public FriendHelpViewHolder(View mView, WeakReference<Context> mContextRef, ResultCallback listener) {
      super(mView, mContextRef, listener);
   }

   @Override
   public final void bindContent() {
      Context context = this.getContext();
      UserPreferences userPreferences = UserPreferences.getInstance(context);
      // Binding stops without wiring anything when preferences or the context are missing.
      // getInstance runs before the context check, so it may be given a null context.
      if (userPreferences == null) {
         return;
      }
      if (context == null) {
         return;
      }
      this.itemView.findViewById(R.id.imageViewNotifyFriendHelp).setOnClickListener(new ClickHandler3(this, 17));
      this.animateClick(this.itemView, new DelayedAction(this, 19));
   }
}
