/*
 * A layout manager that wraps the superclass's layout, focus, scroll and scroll-range calls
 * between x1 and w1. Before each wrapped computation, the view held in E goes through the
 * inherited a.j and a.c, and afterwards it is passed to e. H counts how deeply those pairs are
 * nested. F and G are reset together and carried through saved instance state in a_2. Each x1 must
 * be matched by exactly one w1 to keep H at its resting value between calls.
 */
package io.melnolor.recyclerviewext.sticky_headers;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter> extends LinearLayoutManager {
  public View E;
  public int F;
  public int G;
  /**
   * H rests at 1. x1 takes it to 0, where E is handled, and a nested x1 takes it to -1, where
   * nothing happens. The matching w1 brings it back to 0, and the outer w1 brings it to 1, where E
   * is passed to e again.
   */
  public int H = 1;

  protected StickyHeadersLinearLayoutManager() {
    super(0, false);
  }

  @Override
  public void C0(int position) {
    // F and G go back to -1 and Integer.MIN_VALUE together, the same pair that r0 writes into
    // saved state.
    this.F = -1;
    this.G = Integer.MIN_VALUE;
    throw null;
  }

  @Override
  public void q1(int scrollPosition, int scrollOffset) {
    this.F = -1;
    this.G = Integer.MIN_VALUE;
    throw null;
  }

  @Override
  public void b0(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
    throw null;
  }

  @Override
  public View e0(View focused, int direction, RecyclerView.t_2 recycler, RecyclerView.y_2 state) {
    this.x1();
    // The result is captured first so that w1 runs before it is returned.
    View result = super.e0(focused, direction, recycler, state);
    this.w1();
    return result;
  }

  @Override
  public void c0(RecyclerView recyclerView) {
    recyclerView.getAdapter();
    throw null;
  }

  @Override
  public void o0(RecyclerView.t_2 recycler, RecyclerView.y_2 state) {
    this.x1();
    super.o0(recycler, state);
    this.w1();
    if (!state.g) {
      throw null;
    }
  }

  // Releases one detach lock and attaches the header view again once it is the only one left
  public final void w1() {
    this.H++;
    // The null check on E lets the counter move even when no header view is held.
    if (this.H == 1 && this.E != null) {
      this.e(this.E, -1);
    }
  }

  // Takes a detach lock and detaches the header view while no other lock is held
  public final void x1() {
    this.H--;
    if (this.H == 0 && this.E != null) {
      // A negative index from a.j skips the a.c call.
      int pinIndex = this.a.j(this.E);
      if (pinIndex >= 0) {
        this.a.c(pinIndex);
      }
    }
  }

  @Override
  public int l(RecyclerView.y_2 state) {
    this.x1();
    // The scroll-range queries pair up on shared helpers: l and o both compute R0, m and p both
    // compute S0, and n and q both compute T0, each inside one x1/w1 pair.
    int result = this.R0(state);
    this.w1();
    return result;
  }

  @Override
  public int m(RecyclerView.y_2 state) {
    this.x1();
    int result = this.S0(state);
    this.w1();
    return result;
  }

  @Override
  public int o(RecyclerView.y_2 state) {
    this.x1();
    int result = this.R0(state);
    this.w1();
    return result;
  }

  @Override
  public int n(RecyclerView.y_2 state) {
    this.x1();
    int result = this.T0(state);
    this.w1();
    return result;
  }

  @Override
  public int p(RecyclerView.y_2 state) {
    this.x1();
    int result = this.S0(state);
    this.w1();
    return result;
  }

  @Override
  public int q(RecyclerView.y_2 state) {
    this.x1();
    int result = this.T0(state);
    this.w1();
    return result;
  }

  @Override
  public int B0(int dy, RecyclerView.t_2 recycler, RecyclerView.y_2 state) {
    this.x1();
    int result = super.B0(dy, recycler, state);
    this.w1();
    if (result != 0) {
      throw null;
    }
    return result;
  }

  @Override
  public int D0(int dx, RecyclerView.t_2 recycler, RecyclerView.y_2 state) {
    this.x1();
    int result;
    // When p is 1, the result is 0 and p1 is never called.
    if (this.p == 1) {
      result = 0;
    } else {
      result = this.p1(dx, recycler, state);
    }
    this.w1();
    if (result != 0) {
      throw null;
    }
    return result;
  }

  @Override
  public int Z0() {
    this.x1();
    int result = super.Z0();
    this.w1();
    return result;
  }

  @Override
  public int a1() {
    this.x1();
    int result = super.a1();
    this.w1();
    return result;
  }

  @Override
  public PointF a(int targetPosition) {
    this.x1();
    PointF result = super.a(targetPosition);
    this.w1();
    return result;
  }

  @Override
  public void q0(Parcelable state) {
    // Only an a_2 is unwrapped; any other Parcelable goes to the superclass unchanged, and F and G
    // keep their current values.
    if (state instanceof a_2) {
      a_2 savedState = (a_2) state;
      this.F = savedState.r;
      this.G = savedState.s;
      // The superclass gets its own nested state q, not the wrapper.
      state = savedState.q;
    }
    super.q0(state);
  }

  @Override
  public Parcelable r0() {
    a_2 savedState = new a_2();
    Parcelable superState = super.r0();
    // q holds the superclass state so that q0 can pass it back unwrapped.
    savedState.q = superState;
    savedState.r = this.F;
    savedState.s = this.G;
    return savedState;
  }

  /**
   * Saved state for the layout manager: q is the superclass state, r holds F and s holds G.
   */
  public static class a_2 implements Parcelable {
    public Parcelable q;
    public int r;
    public int s;


    public a_2() {
    }

    public a_2(Parcel in) {
      // A Parcel is read by position, so the order q, r, s must match writeToParcel. a_2's class
      // loader is passed so that the nested Parcelable's class can be found.
      this.q = in.readParcelable(a_2.class.getClassLoader());
      this.r = in.readInt();
      this.s = in.readInt();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(this.q, flags);
      out.writeInt(this.r);
      out.writeInt(this.s);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild an a_2 from a Parcel.
     */
    public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
      @Override
      public a_2 createFromParcel(Parcel in) {
        return new a_2(in);
      }

      @Override
      public a_2[] newArray(int size) {
        return new a_2[size];
      }
    };
  }
}
