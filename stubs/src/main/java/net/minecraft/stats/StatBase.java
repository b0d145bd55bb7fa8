// Stand-in for the host, not the host.
package net.minecraft.stats;

/** A statistic with a unique id. */
public class StatBase {
	/** statId */
	public final String field_75975_e;

	public StatBase(String statId, String name) {
		this.field_75975_e = statId;
	}

	/** registerStat: adds it to StatList; a repeated id throws IllegalStateException. */
	public StatBase func_75971_g() {
		StatList.register(this);
		return this;
	}

	@Override
	public String toString() {
		return "Stat{" + field_75975_e + "}";
	}
}
