/*
 * Accepts program guide dates within seven days either side of today, inclusive, with matching
 * first and last valid dates.
 */
package me.belnovo.m4.page_program_guide;

import me.belnovo.m4.utils.DateValidator;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class ProgramGuideDateValidator extends DateValidator {
	@Override
	public LocalDate firstValidDate() {
		return LocalDate.now().minusDays(7);
	}

	@Override
	public boolean isValid(LocalDate date) {
		// Eight days ahead gives 8 and fails; seven days back gives -7, whose absolute value 7
		// passes.
		return Math.abs(LocalDate.now().until(date, ChronoUnit.DAYS)) <= 7;
	}

	@Override
	public LocalDate lastValidDate() {
		return LocalDate.now().plusDays(7);
	}
}
