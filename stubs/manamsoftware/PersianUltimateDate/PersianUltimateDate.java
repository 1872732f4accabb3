// Stand-in for the PersianUltimateDate B4A library: the Solar Hijri (jalali) calendar, converted
// arithmetically (33-year leap cycle) to and from the Gregorian calendar.
package manamsoftware.PersianUltimateDate;

import java.util.Calendar;
import java.util.Locale;

public class PersianUltimateDate {
	/** Days from 1970-01-01 to 1 Farvardin 1403 (2024-03-20). */
	private static final long ANCHOR_EPOCH_DAY = epochDay(2024, 3, 20);
	private static final long ANCHOR_JALALI_DAY = jalaliDayNumber(1403, 1, 1);

	public int getPersianYear() {
		return today()[0];
	}

	public int getPersianMonth() {
		return today()[1];
	}

	public int getPersianDay() {
		return today()[2];
	}

	public String AddDaysToPersianDate(String persianDate, int days) {
		int[] d = parse(persianDate);
		return format(toJalali(toEpochDay(d[0], d[1], d[2]) + days));
	}

	/** 0 = Saturday … 6 = Friday. */
	public int getDayOfWeekByPerianDateInt(String persianDate) {
		int[] d = parse(persianDate);
		// 1970-01-01 was a Thursday (5 counting from Saturday).
		return (int) Math.floorMod(toEpochDay(d[0], d[1], d[2]) + 5, 7L);
	}

	public String PersianToGregorian(String persianDate) {
		int[] d = parse(persianDate);
		return format(civil(toEpochDay(d[0], d[1], d[2])));
	}

	private static int[] today() {
		Calendar c = Calendar.getInstance();
		return toJalali(epochDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
	}

	// ---- jalali side: day numbers counted from 1 Farvardin of year 1 ----

	private static boolean isLeap(int jy) {
		return Math.floorMod(25L * jy + 11, 33L) < 8;
	}

	private static long leapsUpTo(int n) {
		long count = 8L * (n / 33);
		for (int y = n - n % 33 + 1; y <= n; y++) {
			if (isLeap(y)) {
				count++;
			}
		}
		return count;
	}

	private static int dayOfYearBefore(int jm) {
		return jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30;
	}

	private static long jalaliDayNumber(int jy, int jm, int jd) {
		return 365L * (jy - 1) + leapsUpTo(jy - 1) + dayOfYearBefore(jm) + jd - 1;
	}

	private static long toEpochDay(int jy, int jm, int jd) {
		int length = jm <= 6 ? 31 : jm <= 11 ? 30 : isLeap(jy) ? 30 : 29;
		if (jm < 1 || jm > 12 || jd < 1 || jd > length) {
			throw new IllegalArgumentException("Not a Persian date: " + jy + "/" + jm + "/" + jd);
		}
		return jalaliDayNumber(jy, jm, jd) - ANCHOR_JALALI_DAY + ANCHOR_EPOCH_DAY;
	}

	private static int[] toJalali(long epochDay) {
		long n = epochDay - ANCHOR_EPOCH_DAY + ANCHOR_JALALI_DAY;
		int jy = (int) (n / 365.24219) + 1;
		while (jalaliDayNumber(jy + 1, 1, 1) <= n) {
			jy++;
		}
		while (jalaliDayNumber(jy, 1, 1) > n) {
			jy--;
		}
		int doy = (int) (n - jalaliDayNumber(jy, 1, 1));
		int jm = doy < 186 ? doy / 31 + 1 : (doy - 186) / 30 + 7;
		return new int[] {jy, jm, doy - dayOfYearBefore(jm) + 1};
	}

	// ---- Gregorian side: days from 1970-01-01 ----

	private static long epochDay(int y, int m, int d) {
		long yy = m <= 2 ? y - 1 : y;
		long era = Math.floorDiv(yy, 400L);
		long yoe = yy - era * 400;
		long doy = (153L * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
		long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
		return era * 146097 + doe - 719468;
	}

	private static int[] civil(long epochDay) {
		long z = epochDay + 719468;
		long era = Math.floorDiv(z, 146097L);
		long doe = z - era * 146097;
		long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
		long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
		long mp = (5 * doy + 2) / 153;
		int d = (int) (doy - (153 * mp + 2) / 5 + 1);
		int m = (int) (mp < 10 ? mp + 3 : mp - 9);
		int y = (int) (yoe + era * 400 + (m <= 2 ? 1 : 0));
		return new int[] {y, m, d};
	}

	// ---- text ----

	/** Reads "yyyy/MM/dd", accepting Persian or Arabic-Indic digits as well. */
	private static int[] parse(String date) {
		StringBuilder sb = new StringBuilder(date.trim());
		for (int i = 0; i < sb.length(); i++) {
			char c = sb.charAt(i);
			if (c >= '\u06F0' && c <= '\u06F9') {
				sb.setCharAt(i, (char) ('0' + c - '\u06F0'));
			} else if (c >= '\u0660' && c <= '\u0669') {
				sb.setCharAt(i, (char) ('0' + c - '\u0660'));
			}
		}
		String[] parts = sb.toString().split("[/-]");
		if (parts.length != 3) {
			throw new IllegalArgumentException("Expected yyyy/MM/dd: " + date);
		}
		return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim())};
	}

	private static String format(int[] d) {
		return String.format(Locale.US, "%04d/%02d/%02d", d[0], d[1], d[2]);
	}
}
