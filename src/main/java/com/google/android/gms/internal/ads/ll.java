/*
 * Forwards ten callbacks from five listener interfaces to a delegate field of the matching type, j
 * through n. Every method is synchronized on this object and drops the call when its delegate is
 * null, so any delegate may be left unset. Each delegate runs while this object's lock is held.
 */
package com.google.android.gms.internal.ads;

import adclient.ClickHandler;

import adevents.EventListener;
import adevents.StateListener;

import android.os.Bundle;

public class ll implements ClickHandler, P9, StateListener, Q9, EventListener {

	public ClickHandler j;

	public P9 k;

	/**
	 * l receives all six StateListener callbacks: U, V2, b2, g1, j and p3.
	 */
	public StateListener l;

	public Q9 m;

	public EventListener n;

	@Override // com.google.android.gms.internal.ads.P9
	public final synchronized void B(String str, Bundle bundle) {
		// The field is copied to a local so the null check and the call use the same reference,
		// even if the public field is reassigned meanwhile.
		P9 listener = this.k;
		if (listener != null) {
			listener.B(str, bundle);
		}
	}

	@Override // adevents.StateListener
	public final synchronized void U(int i4) {
		StateListener listener = this.l;
		if (listener != null) {
			listener.U(i4);
		}
	}

	@Override // adevents.StateListener
	public final synchronized void V2() {
		StateListener listener = this.l;
		if (listener != null) {
			listener.V2();
		}
	}

	@Override // adevents.StateListener
	public final synchronized void b2() {
		StateListener listener = this.l;
		if (listener != null) {
			listener.b2();
		}
	}

	@Override // adevents.EventListener
	public final synchronized void g() {
		EventListener listener = this.n;
		if (listener != null) {
			listener.g();
		}
	}

	@Override // adevents.StateListener
	public final synchronized void g1() {
		StateListener listener = this.l;
		if (listener != null) {
			listener.g1();
		}
	}

	@Override // com.google.android.gms.internal.ads.Q9
	public final synchronized void h(String str, String str2) {
		Q9 listener = this.m;
		if (listener != null) {
			listener.h(str, str2);
		}
	}

	@Override // adevents.StateListener
	public final synchronized void j() {
		StateListener listener = this.l;
		if (listener != null) {
			listener.j();
		}
	}

	@Override // adevents.StateListener
	public final synchronized void p3() {
		StateListener listener = this.l;
		if (listener != null) {
			listener.p3();
		}
	}

	@Override // adclient.ClickHandler
	public final synchronized void s() {
		ClickHandler handler = this.j;
		if (handler != null) {
			handler.s();
		}
	}
}
