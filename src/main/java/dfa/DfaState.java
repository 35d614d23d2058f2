/*
 * Node of the DFA: equals and hashCode depend only on configSet, so two states with equal config
 * sets count as one key in the states map of PrecedenceDfa. stateNumber stays -1 until assigned;
 * transitions hold successor states, and a resolved state carries either alternatives or
 * returnState, which toString shows after =>.
 */
package dfa;

import com.bumptech.glide.g_2;

import java.util.ArrayList;
import java.util.Arrays;

import nb.d0_2;
import nb.g1_2;

public final class DfaState
{
	public boolean accept;
	public AltEdge[] alternatives;
	public d0_2 configs;

	public int returnState;
	public boolean resolved;
	public DfaState[] transitions;

	public nb.c configSet;
	public int stateNumber;

	/**
	 * Pairs a config with an alternative number; printed as (config, alt) inside Arrays.toString
	 * of alternatives.
	 */
	public static final class AltEdge
	{
		public int alt;
		public g1_2 config;

		public AltEdge(g1_2 config, int alt)
		{
			this.alt = alt;
			this.config = config;
		}

		public final String toString() {
			return "(" + config + ", " + alt + ")";
		}

	}

	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DfaState)) {
			return false;
		}
		DfaState other = (DfaState)o;
		return configSet.equals(other.configSet);
	}

	public final int hashCode() {
		return g_2.n(g_2.E(7, configSet.hashCode()), 1);
	}

	public DfaState()
	{
		stateNumber = -1;
		configSet = new nb.c(true);
		resolved = false;
	}

	public DfaState(nb.c buf) {
		stateNumber = -1;
		new ArrayList<>(7);
		new nb.c.c_2();
		resolved = false;
		this.configSet = buf;
	}

    public final String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append(stateNumber).append(":").append(configSet);

		if (resolved)
		{
			buf.append("=>");
			if (alternatives != null)
				buf.append(Arrays.toString(alternatives));
			else
				buf.append(returnState);
		}
		return buf.toString();
	}
}
