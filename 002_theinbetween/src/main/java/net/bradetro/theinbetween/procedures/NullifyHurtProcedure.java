/*
 * Always returns false, since it takes no input at all.
 */
package net.bradetro.theinbetween.procedures;

public class NullifyHurtProcedure {
	public static boolean execute() {
		return false;
	}
}
