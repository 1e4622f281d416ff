/*
 * Tests the plug-in through the console server stub by feeding it lines such as "A tpa B" and
 * checking what it prints; each test starts with output captured and A, B and C joined at x 0, 10
 * and 20.
 */
package dqu.tpa;

import static org.junit.Assert.*;

import java.io.*;
import java.util.logging.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class MainTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Bukkit server;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out));
        server = new Bukkit();
        said("join A", "join B", "join C");
    }

    /**
     * Runs the lines in order, then returns and clears the output so far.
     */
    private String said(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
        String said = out.toString();
        out.reset();
        return said;
    }

    @Test
    public void startEnablesTeleportsOnAcceptAndStopDisables() throws Exception {
        // Sends the plug-in's enable and disable log lines into the same buffer; it is flushed
        // before reading.
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        Logger.getLogger("").addHandler(log);
        // main reads these lines until end of input, then runs onDisable after them.
        System.setIn(new ByteArrayInputStream("join A\njoin B\nA tpa B\nB tpaccept".getBytes()));
        Bukkit.main(null);
        log.flush();
        String said = said();
        assertTrue(said.contains("enabled!") && said.contains("A teleported to Location[x=10.0]\n[A] \u00a76Teleporting you to B\n"
                + "[B] \u00a76Teleporting A to") && said.contains("disabled!"));
    }

    @Test
    public void refusals() {
        assertTrue(said("A tpa", "A tpa D", "B tpaccept", "A tpa B", "C tpa B", "quit A", "B tpaccept").matches("(?s)"
                + "\\[A] \u00a7cPlease.*A] \u00a7cTarget.*B] \u00a7cYou do not.*C] \u00a7cThat.*B] \u00a7cThe sender.*"));
        server.plugin.onCommand(new CommandSender(), null, "tpa", new String[] {"C"});
        assertTrue(((Main) server.plugin).requests.isEmpty());
    }

    @Test
    public void onlyItsOwnTimerExpiresARequestAt300Ticks() {
        said("A tpa B", "B tpaccept", "C tpa A", "A tpaccept");
        server.tick();
        said("A tpa B");
        // Ticks 2 to 300 fire the accepted requests' timers, which must print nothing; the request
        // made at tick 1 is due at 301.
        for (int tick = 1; tick < 300; tick++) {
            server.tick();
        }
        assertEquals("", said());
        server.tick();
        assertEquals("[B] \u00a76Request from A is timed out.\n[A] \u00a76Your request to B is timed out.\n", said());
    }
}
