/* Stand-in for the rewarded video ad service: no video plays, and it answers "not watched to the end". */
package com.standin.ad;

public class RewardVideoAD {

    public interface Listener {
        void onClose(boolean watched);
    }

    private static boolean sWatched;

    public static void show(Listener listener) {
        listener.onClose(sWatched);
    }
}
