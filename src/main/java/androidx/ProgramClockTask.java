/*
 * Each run starts a background thread that downloads and parses the schedule JSON the first time,
 * picks the program on air for the current hour and minute, and posts it to the player screen's UI
 * thread. The parsed schedule is kept in the schedule field, so later runs reuse it without
 * another download. MinuteTickReceiver runs this task on each tick.
 */
package androidx;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Locale;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Program;

/**
 * R8-merged task; kind 25 is the program clock: loads the schedule (setting R.string.url_schedule, taken
 * relative to the station's site) once, then shows the program on air now on the player screen.
 */
public final class ProgramClockTask implements Runnable {
    public final int kind;
    public final Object target;
    public Program schedule;

    public ProgramClockTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        PlayerActivity activity = (PlayerActivity) target;
        new Thread(() -> {
            try {
                URL url = new URL(new URL(AppConfig.instance.radios.get(0).url_site), activity.getString(R.string.url_schedule));
                // If building the URL, the download or the parse fails, the run ends with nothing
                // shown. Because schedule stays null, the next run tries again.
                if (schedule == null) schedule = new Gson().fromJson(get(url), Program.class);
            } catch (Exception e) {
                return;
            }
            Calendar now = Calendar.getInstance();
            // The time is zero-padded 24-hour "HH:mm", so 9:05 becomes "09:05" and plain string
            // comparison orders times correctly.
            Program.Result onAir = onAir(schedule, String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)));
            if (onAir != null) activity.runOnUiThread(() -> show(activity, onAir));
        }).start();
    }

    /** The program with the latest start (horario, "HH:mm...") not after now; before the first, the last of the day. */
    public static Program.Result onAir(Program program, String now) {
        Program.Result found = null, last = null;
        if (program == null || program.program == null) return null;
        for (Program.Result r : program.program) {
            if (r.horario == null || r.horario.length() < 5) continue;
            String start = r.horario.substring(0, 5);
            if (last == null || start.compareTo(last.horario.substring(0, 5)) > 0) last = r;
            // Example: with starts at "06:00", "10:00" and "22:00", a time of "11:30" picks the
            // "10:00" entry. At "05:00" none qualifies, so the "22:00" entry, the latest start, is
            // returned.
            if (start.compareTo(now) <= 0 && (found == null || start.compareTo(found.horario.substring(0, 5)) > 0)) found = r;
        }
        return found != null ? found : last;
    }

    private static void show(PlayerActivity activity, Program.Result r) {
        // Without a subtitleView, the screen is left unchanged.
        if (activity.subtitleView == null) return;
        activity.subtitleView.setText(r.horario);
        activity.statusView.setText(r.titulo);
        activity.titleView.setText(r.locutor);
        if (r.imagem != null && !r.imagem.isEmpty()) {
            lY manager = Glide.with(activity.posterView);
            new eY(manager.s, manager, Drawable.class, manager.C).B(r.imagem).y(activity.posterView);
        }
    }

    private static String get(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both timeouts are 10 seconds, and a timeout throws into run(), which then shows nothing.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
