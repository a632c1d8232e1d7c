// Stand-in for AndroidX's RecyclerView.Adapter: a() count, b(pos) view type, c(holder, pos) bind,
// d(parent, type) create; notifyDataSetChanged() tells the RecyclerView to show it again.
package i0;

import android.view.ViewGroup;

public abstract class B_2 {
    public Runnable observer;

    public abstract int a();

    public int b(int position) {
        return 0;
    }

    public abstract void c(Z_2 holder, int position);

    public abstract Z_2 d(ViewGroup parent, int viewType);

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
