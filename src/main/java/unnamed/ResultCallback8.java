/*
 * Delivers activity and permission results to the fragment that started the request. The
 * fragment's who-name and request code come from the fragment manager's queue of launched
 * requests. Each result is first converted into the argument form that the fragment callback
 * expects.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerAccess;

import java.util.ArrayList;
import java.util.Map;

/**
 * kind 0 handles a permission-result map; any other kind handles an ActivityResult. Every result
 * consumes the oldest pending launched fragment, whether or not a fragment is found.
 */
public final class ResultCallback8 implements RestoreCallback {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public final int kind;

    public ResultCallback8(androidx.fragment.app.FragmentManager fm, int kind) {
        this.kind = kind;
        this.fragmentManager = fm;
    }

    @Override
    public final void onActivityResult(Object value) {
        int kind = this.kind;
        androidx.fragment.app.FragmentManager manager = this.fragmentManager;

        switch (kind) {
            case 0: {
                Map grantResults = (Map) value;
                // Permissions come from keySet() and results from values(). This relies on both
                // views of the same map iterating in matching order, so that index i refers to one
                // entry.
                String[] permissionsArray = (String[]) grantResults.keySet().toArray(new String[0]);
                ArrayList values = new ArrayList<>(grantResults.values());
                int[] grantedResultarray = new int[values.size()];

                for (int index = 0; index < values.size(); ++index) {
                    Boolean result = (Boolean) values.get(index);
                    // true becomes 0 and false becomes -1, Android's granted and denied codes; for
                    // example, {A=true, B=false} gives [0, -1]. A null value throws when it is
                    // unboxed.
                    grantedResultarray[index] = result ? 0 : -1;
                }

                // The queue entry is removed even when no fragment with that who-name exists any
                // more, so a stale request cannot capture a later result.
                NameCountPair pair = FragmentManagerAccess.pollLaunchedFragment(manager);
                if (pair != null) {
                    String resultWho = pair.name;
                    int requestCode = pair.count;
                    Fragment frag = FragmentManagerAccess.findFragmentByWho(manager, resultWho);
                    if (frag != null) {
                        frag.onRequestPermissionsResult(requestCode, permissionsArray, grantedResultarray);
                    }
                }

                return;
            }
            // Case 1 and the default branch run identical code.
            case 1: {
                ActivityResult result = (ActivityResult) value;
                NameCountPair pair = FragmentManagerAccess.pollLaunchedFragment(manager);
                if (pair != null) {
                    String resultWho = pair.name;
                    int requestCode = pair.count;
                    Fragment frag = FragmentManagerAccess.findFragmentByWho(manager, resultWho);
                    if (frag != null) {
                        frag.onActivityResult(requestCode, result.resultCode, result.data);
                    }
                }

                return;
            }
            default: {
                ActivityResult result = (ActivityResult) value;
                NameCountPair pair = FragmentManagerAccess.pollLaunchedFragment(manager);
                if (pair != null) {
                    String resultWho = pair.name;
                    int requestCode = pair.count;
                    Fragment frag = FragmentManagerAccess.findFragmentByWho(manager, resultWho);
                    if (frag != null) {
                        frag.onActivityResult(requestCode, result.resultCode, result.data);
                    }
                }
            }
        }
    }

}
