package unnamed;

import android.view.View;

/**
 * Click listener of several screens; kind picks what a click does and target is cast to the type that kind expects.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
                // The fitness cards' titles and settings icons, and UiHelper.setClickAction: the
                // target is the action to run.
                ((Runnable) this.target).run();
                return;
            case 17:
                NotifyFriendHelp.openNotifyFriendHelp(((FriendHelpViewHolder) this.target).getContext());
                return;
            default:
                return;
        }
    }
}
