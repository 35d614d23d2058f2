/*
 * Orders DfaStates by ascending stateNumber by subtracting the numbers; DfaPrinter uses it to sort
 * states before printing.
 */
package dfa;

import java.util.Comparator;

public final class StateIndexComparator  implements Comparator
{
	public final int compare(Object state1, Object state2) {
		DfaState d1 = (DfaState)state1;
		DfaState d2 = (DfaState)state2;
		return d1.stateNumber - d2.stateNumber;
	}
}
