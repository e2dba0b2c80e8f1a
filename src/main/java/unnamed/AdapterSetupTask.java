/*
 * Attaches the home fragment's message adapter to its list, then queues ScrollHomeToTopTask on the
 * container view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterSetupTask implements Runnable {
    public final RecyclerView messageList;
    public final View messageListContainer;
    public final HomeFragment2 mHFrag;

    public AdapterSetupTask(HomeFragment2 homeFragment2, RecyclerView recyclerView, View view) {
        this.mHFrag = homeFragment2;
        this.messageList = recyclerView;
        this.messageListContainer = view;
    }


    @Override
    public final void run() {
        this.messageList.setAdapter((RecyclerView.Adapter)this.mHFrag.messageAdapter);
        // Posting instead of calling directly makes the scroll run after the current message, once
        // the new adapter is in place.
        this.messageListContainer.post((Runnable)new ScrollHomeToTopTask(this));
    }
}
