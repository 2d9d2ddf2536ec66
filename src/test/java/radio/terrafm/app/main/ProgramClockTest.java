/*
 * Checks how the program on air is chosen from the radio's schedule. One test serves a one-entry
 * schedule from a local stub server and waits until the main screen shows that entry's title, hour
 * and announcer. The other test calls the static onAir lookup directly with fixed clock strings
 * and a hand-built schedule.
 */
package radio.terrafm.app.main;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.AppConfig;
import androidx.ProgramClockTask;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import radio.terrafm.app.R;
import radio.terrafm.app.model.Program;
import radio.terrafm.app.ui.main.MainActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProgramClockTest {

    @Test
    public void clockShowsTheProgramOnAirFromTheScheduleServer() throws Exception {
        StubServer server = new StubServer(0, null);
        try {
            server.put("/schedule.json", "application/json",
                    "{\"programa\":[{\"horario\":\"00:00\",\"titulo\":\"Madrugada\",\"locutor\":\"Ana\",\"imagem\":\"\"}]}");
            // Set before the activity is built, so the schedule request made while the screen
            // starts goes to the stub and not to the real site.
            AppConfig.instance.radios.get(0).url_site = server.url("/");
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The schedule loads in the background, so the title is polled until it appears. Hour
            // and announcer are then read without waiting, so they must be filled in the same
            // update as the title.
            MainScreenTest.waitFor(() -> "Madrugada".equals(((TextView) a.findViewById(R.id.txt_scheduler)).getText().toString()));
            assertEquals("00:00", ((TextView) a.findViewById(R.id.txt_hour)).getText().toString());
            assertEquals("Ana", ((TextView) a.findViewById(R.id.txt_announcer)).getText().toString());
        } finally {
            // Runs in finally so a timed-out wait or a failed assertion still shuts the stub down.
            server.stop();
        }
    }

    @Test
    public void onAirIsTheLatestStartNotAfterNowOrElseLastNightsShow() {
        // Entries are out of order on purpose: B starts at 12:00, A is written as a range whose
        // start is 06:00, C starts at 22:00, and X has no time at all.
        Program p = new Gson().fromJson("{\"programa\":[{\"horario\":\"12:00\",\"titulo\":\"B\"},"
                + "{\"horario\":\"06:00 - 12:00\",\"titulo\":\"A\"},{\"horario\":\"22:00\",\"titulo\":\"C\"},{\"titulo\":\"X\"}]}", Program.class);
        // A start equal to the current time counts as on air, and only the start of a range form
        // is compared.
        assertEquals("A", ProgramClockTask.onAir(p, "06:00").titulo);
        // At 21:59 the latest start not after now is 12:00, so B wins over A (06:00) and C (22:00
        // is still ahead).
        assertEquals("B", ProgramClockTask.onAir(p, "21:59").titulo);
        assertEquals("C", ProgramClockTask.onAir(p, "23:30").titulo);
        // At 05:59 nothing has started yet today, so the show that started latest, C at 22:00,
        // carries over from the night before.
        assertEquals("C", ProgramClockTask.onAir(p, "05:59").titulo);
        // A schedule with no entries gives null instead of throwing.
        assertNull(ProgramClockTask.onAir(new Program(), "10:00"));
    }
}
