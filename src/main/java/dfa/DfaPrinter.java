/*
 * Renders a PrecedenceDfa as text, one line per edge in the form from-label->to, with states
 * ordered by stateNumber. formatState builds each state's tag, and toString walks every state's
 * transitions array, naming edge i through the vocabulary.
 */
package dfa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import mb.h0_2;
import mb.i0_2;

public final class DfaPrinter
{
	public final h0_2 vocabulary;
	public final PrecedenceDfa owner;
	public DfaPrinter(PrecedenceDfa dfa, h0_2 vocabulary)
	{
		owner = dfa;
		this.vocabulary = vocabulary;
	}

	/**
	 * A resolved accept state numbered 4 with returnState 2 and no alternatives prints as :s4^=>2;
	 * an unresolved plain state 3 prints as s3.
	 */
	public final String formatState(DfaState d) {
		String lbl = (d.resolved ? ":" : "") + "s" + d.stateNumber
		        + (d.accept ? "^" : "");
		if (d.resolved) {
			return lbl + "=>"
			    + (d.alternatives != null ? Arrays.toString(d.alternatives)
			        : d.returnState);
		}
		return lbl;
	}

	public final String toString() {
		if (owner.startState == null)
			return null;
		StringBuilder buf = new StringBuilder();
        PrecedenceDfa d = owner;
		ArrayList states = new ArrayList(d.states.keySet());
		Collections.sort(states, new StateIndexComparator());
		for (Iterator j = states.iterator(); j.hasNext();)
		{
			DfaState s = (DfaState)j.next();
			int n = s.transitions != null ? s.transitions.length : 0;
			for (int i = 0; i < n; i++)
			{
				DfaState t = s.transitions[i];
				if (t != null && t.stateNumber != Integer.MAX_VALUE)
				{
					// Slot i is labelled with vocabulary index i - 1, so slot 0 asks for index -1;
					// the cast requires the vocabulary to be an i0_2.
					String label = ((i0_2)vocabulary).a(i - 1);
					buf.append(this.formatState(s));
					buf.append('-').append(label).append("->")
							.append(this.formatState(t)).append('\n');
				}
			}
		}
		String output = buf.toString();
		// Returns null instead of an empty string when no edge was printed.
		return output.length() == 0 ? null : output;
	}
}
