package app.jobfilter;

import ic.v_2;

import tc.a_2;

import uc.m_2;

/**
 * A single shared instance. b() runs nothing and returns v_2.a, so closing the dialog adds no
 * extra action.
 */
final class NoOpAction extends m_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object b() {
        doNothing();
        return v_2.a;
    }
}
