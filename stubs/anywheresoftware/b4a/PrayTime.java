// Stand-in for the PrayTime library, written from prayerlib's calls: GetPraysTimes computes the
// day's prayer times from the sun's position (declination and equation of time) and returns them
// "|"-separated in the order fajr|sunrise|dhuhr|asr|sunset|maghrib|isha (timerservice names index 0..6
// that way), as "HH:mm" when format is 1 and as "hh:mm am/pm" when it is 0.
package anywheresoftware.b4a;

import java.util.Calendar;

public class PrayTime {
    // Twilight rules per calculation method (prayerlib passes 1): {fajr angle, maghrib angle (0 = at
    // sunset), isha angle, or isha minutes after maghrib when negative}.
    private static final double[][] METHODS = {
            {16, 4, 14},      // 0 Jafari (Ithna Ashari)
            {18, 0, 18},      // 1 University of Islamic Sciences, Karachi
            {15, 0, 15},      // 2 Islamic Society of North America
            {18, 0, 17},      // 3 Muslim World League
            {18.5, 0, -90},   // 4 Umm al-Qura, Makkah: isha 90 minutes after maghrib
            {19.5, 0, 17.5},  // 5 Egyptian General Authority of Survey
            {17.7, 4.5, 14},  // 6 Institute of Geophysics, Tehran
    };

    /**
     * day: the date (ms, local midnight); lat/lon in degrees; timeZone in hours; asrMethod 0 = shadow
     * factor 1 (Shafii), 1 = factor 2 (Hanafi); elevation in metres above sea level (deepens the
     * horizon at sunrise and sunset); method: index into METHODS; the seven offsets are hours added
     * to fajr, sunrise, dhuhr, asr, sunset, maghrib and isha; format 1 = 24-hour, else 12-hour.
     */
    public String GetPraysTimes(long day, String dayText, double lat, double lon, float timeZone, int asrMethod,
            int elevation, int method, double fajrOff, double sunriseOff, double dhuhrOff, double asrOff,
            double sunsetOff, double maghribOff, double ishaOff, int format) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        double jd = julian(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)) - lon / 360.0;
        double[] m = METHODS[method >= 0 && method < METHODS.length ? method : 1];
        double horizon = 0.833 + 0.0347 * Math.sqrt(Math.max(0, elevation));
        double asrFactor = asrMethod == 1 ? 2 : 1;

        // Approximate local times (hours) refined twice: each pass takes the sun's position at the
        // previous estimate.
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int pass = 0; pass < 2; pass++) {
            double[] p = new double[7];
            for (int i = 0; i < 7; i++)
                p[i] = t[i] / 24.0;
            t = new double[]{
                    eventTime(jd, p[0], m[0], lat, -1),
                    eventTime(jd, p[1], horizon, lat, -1),
                    transit(jd, p[2]),
                    asrTime(jd, p[3], asrFactor, lat),
                    eventTime(jd, p[4], horizon, lat, 1),
                    m[1] > 0 ? eventTime(jd, p[5], m[1], lat, 1) : eventTime(jd, p[5], horizon, lat, 1),
                    m[2] > 0 ? eventTime(jd, p[6], m[2], lat, 1) : Double.NaN,
            };
        }
        // The times above are local mean solar time; clock time adds the zone and the longitude.
        double shift = timeZone - lon / 15.0;
        for (int i = 0; i < 7; i++)
            t[i] += shift;
        if (Double.isNaN(t[1]) || Double.isNaN(t[4])) { // polar day: up all day; polar night: never up
            double half = lat * sun(jd + 0.5)[0] > 0 ? 12 : 0;
            t[1] = t[2] - half;
            t[4] = t[2] + half;
        }
        if (Double.isNaN(t[5]) || m[1] == 0)
            t[5] = m[1] == 0 ? t[4] : t[4] + 4.0 / 60;
        if (m[2] < 0)
            t[6] = t[5] - m[2] / 60.0;
        // High latitudes: fajr and isha are at most the angle's share (angle/60) of the night.
        double night = 24 - (t[4] - t[1]);
        double fajrPortion = m[0] / 60.0 * night;
        if (Double.isNaN(t[0]) || t[1] - t[0] > fajrPortion)
            t[0] = t[1] - fajrPortion;
        if (m[2] > 0) {
            double ishaPortion = m[2] / 60.0 * night;
            if (Double.isNaN(t[6]) || t[6] - t[4] > ishaPortion)
                t[6] = t[4] + ishaPortion;
        }
        double[] off = {fajrOff, sunriseOff, dhuhrOff, asrOff, sunsetOff, maghribOff, ishaOff};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if (i > 0)
                sb.append('|');
            sb.append(format(t[i] + off[i], format == 1));
        }
        return sb.toString();
    }

    private static double julian(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** {declination (degrees), equation of time (hours)} at julian date jd. */
    private static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = fix(357.529 + 0.98560028 * d, 360);
        double q = fix(280.459 + 0.98564736 * d, 360);
        double l = fix(q + 1.915 * sin(g) + 0.020 * sin(2 * g), 360);
        double e = 23.439 - 0.00000036 * d;
        double ra = fix(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15, 24);
        double decl = Math.toDegrees(Math.asin(sin(e) * sin(l)));
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.round(eqt / 24);
        return new double[]{decl, eqt};
    }

    /** Solar noon (hours, before the time-zone shift). */
    private static double transit(double jd, double dayFraction) {
        return fix(12 - sun(jd + dayFraction)[1], 24);
    }

    /** When the sun is `angle` degrees below the horizon: direction -1 before noon, 1 after. */
    private static double eventTime(double jd, double dayFraction, double angle, double lat, int direction) {
        double decl = sun(jd + dayFraction)[0];
        double noon = transit(jd, dayFraction);
        double x = (-sin(angle) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat));
        if (x < -1 || x > 1)
            return Double.NaN;
        return noon + direction * Math.toDegrees(Math.acos(x)) / 15;
    }

    /** Asr: an object's shadow is its noon shadow plus factor times its height. */
    private static double asrTime(double jd, double dayFraction, double factor, double lat) {
        double decl = sun(jd + dayFraction)[0];
        double altitude = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return eventTime(jd, dayFraction, -altitude, lat, 1);
    }

    private static String format(double hours, boolean h24) {
        if (Double.isNaN(hours))
            return "--:--";
        int minutes = (int) Math.floor(fix(hours, 24) * 60 + 0.5) % (24 * 60);
        int h = minutes / 60, mm = minutes % 60;
        if (h24)
            return String.format(java.util.Locale.US, "%02d:%02d", h, mm);
        int h12 = h % 12 == 0 ? 12 : h % 12;
        return String.format(java.util.Locale.US, "%02d:%02d %s", h12, mm, h < 12 ? "am" : "pm");
    }

    private static double fix(double a, double b) {
        a = a - b * Math.floor(a / b);
        return a < 0 ? a + b : a;
    }

    private static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    private static double cos(double deg) {
        return Math.cos(Math.toRadians(deg));
    }
}
