/*
 * Holds DFA states keyed in a map, plus a start state. It is a precedence DFA only when the
 * automaton is a k1_2 whose k flag is set; then the start state is a placeholder with an empty
 * transitions array whose slot p holds the start state for precedence p. Otherwise startState
 * stays null here.
 */
package dfa;

import java.util.Arrays;
import java.util.HashMap;

import mb.h0_2;
import mb.i0_2;

import nb.k1_2;
import nb.v_2;

public final class PrecedenceDfa {
	public final int precedence;
	public volatile DfaState startState;

	public final HashMap states;
	public final v_2 automaton;
	public final boolean precedenceDfa;
	public PrecedenceDfa(v_2 auto, int precedence) {
		this.states = new HashMap();
		this.automaton = auto;
		this.precedence = precedence;
		precedenceDfa = auto instanceof k1_2
		    && ((k1_2)auto).k;
		if (precedenceDfa) {
			startState = new DfaState(new nb.c(true));
			startState.transitions = new DfaState[0];
		}
	}

	/**
	 * Negative values are ignored. The array grows to precedence + 1 with null padding, so storing
	 * at 3 into an empty array leaves slots 0 to 2 null. Growth and store happen under the start
	 * state's lock.
	 */
	public final void putPrecedenceState(int precedence, DfaState dfaState) {
		if (!precedenceDfa)
			throw new IllegalStateException(
			    "Only precedence DFAs may contain a precedence start state.");
		if (precedence < 0)
			return;
		synchronized (startState)
		{
			if (precedence >= startState.transitions.length) {
				startState.transitions =
				    Arrays.copyOf(startState.transitions, precedence + 1);
			}
			startState.transitions[precedence] = dfaState;
		}
	}

	public final String dump(h0_2 vocab) {
		if (startState == null)
			return "";
		return new DfaPrinter(this, vocab).toString();
	}

	public final String toString() {
		return this.dump(i0_2.e);
	}
}
