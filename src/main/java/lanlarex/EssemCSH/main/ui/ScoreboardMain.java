/*
 * Builds and shows a per-player sidebar scoreboard with a date row and fourteen blank rows, then
 * animates its title. On the first call for a player, setScoreboard creates a new board, objective
 * and teams, stores them in maps keyed by that player, and starts updateScoreboard's timer. Every
 * call then rewrites the rows through team prefixes, entries and suffixes, sets the scores that
 * order them, and assigns the board to the player. The timer keeps toggling the title and, once
 * the player is offline, stops and removes that player from every map.
 */
package lanlarex.EssemCSH.main.ui;

import lanlarex.EssemCSH.main.Main;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardMain {
    /**
     * Owning plugin, used to schedule the title timer.
     */
    Main plugin;
    public ScoreboardMain (Main plugin) {this.plugin = plugin; }

    /**
     * A key in this map marks a player whose board and teams already exist; the other maps share
     * its keys and are filled alongside it.
     */
    HashMap<Player, Scoreboard> board = new HashMap<>();
    HashMap<Player, Objective> obj = new HashMap<>();
    HashMap<Player, Team> teamtitle = new HashMap<>();
    /**
     * teamN holds the row that gets score N, so team15 is the top row and team1 the bottom.
     */
    HashMap<Player, Team> team1 = new HashMap<>();
    HashMap<Player, Team> team2 = new HashMap<>();
    HashMap<Player, Team> team3 = new HashMap<>();
    HashMap<Player, Team> team4 = new HashMap<>();
    HashMap<Player, Team> team5 = new HashMap<>();
    HashMap<Player, Team> team6 = new HashMap<>();
    HashMap<Player, Team> team7 = new HashMap<>();
    HashMap<Player, Team> team8 = new HashMap<>();
    HashMap<Player, Team> team9 = new HashMap<>();
    HashMap<Player, Team> team10 = new HashMap<>();
    HashMap<Player, Team> team11 = new HashMap<>();
    HashMap<Player, Team> team12 = new HashMap<>();
    HashMap<Player, Team> team13 = new HashMap<>();
    HashMap<Player, Team> team14 = new HashMap<>();
    HashMap<Player, Team> team15 = new HashMap<>();
    /**
     * These arrays are shared by all players and rewritten on each setScoreboard call; index i is
     * the row given score 15 minus i.
     */
    String[] prefix = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] entry = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    String[] suffix = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    public void setScoreboard(Player p) {
        if(!board.containsKey(p)) {
            // Each player gets a separate board, so their rows and title can change without
            // touching anyone else's.
            Scoreboard scoreBoard = Bukkit.getScoreboardManager().getNewScoreboard();
            board.put(p, scoreBoard);
            // The board is brand new at this point, so the objective and team names below cannot
            // clash with existing ones.
            Objective o1 = board.get(p).registerNewObjective("orbit", "stuffs");
            obj.put(p, o1);
            team1.put(p, board.get(p).registerNewTeam("team1"));
            team2.put(p, board.get(p).registerNewTeam("team2"));
            team3.put(p, board.get(p).registerNewTeam("team3"));
            team4.put(p, board.get(p).registerNewTeam("team4"));
            team5.put(p, board.get(p).registerNewTeam("team5"));
            team6.put(p, board.get(p).registerNewTeam("team6"));
            team7.put(p, board.get(p).registerNewTeam("team7"));
            team8.put(p, board.get(p).registerNewTeam("team8"));
            team9.put(p, board.get(p).registerNewTeam("team9"));
            team10.put(p, board.get(p).registerNewTeam("team10"));
            team11.put(p, board.get(p).registerNewTeam("team11"));
            team12.put(p, board.get(p).registerNewTeam("team12"));
            team13.put(p, board.get(p).registerNewTeam("team13"));
            team14.put(p, board.get(p).registerNewTeam("team14"));
            team15.put(p, board.get(p).registerNewTeam("team15"));
            teamtitle.put(p, board.get(p).registerNewTeam("teamtitle"));
            // One title task for each board, so a second call adds no timer
            updateScoreboard(p);
        }
        teamtitle.get(p).addEntry("§f§l ");
        teamtitle.get(p).setPrefix("§6§lORBIT");
        obj.get(p).setDisplayName("§6§lORBIT");
        // The objective must sit in the sidebar slot for its scores and display name to show.
        obj.get(p).setDisplaySlot(DisplaySlot.SIDEBAR);

        // Two-digit day, month and year separated by slashes, taken from the server's clock each
        // time this method runs.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd/MM/yy");
        LocalDateTime now = LocalDateTime.now();
        String date = dtf.format(now);

        // Only the top row carries text: the date in yellow, shown as the team prefix in front of
        // an entry that renders as nothing.
        prefix[0] = "§e" + date;
        // Entries are distinct strings made only of colour codes, so each row is a separate score
        // entry yet prints no text of its own; for example "§1" and "§1§0" are different entries
        // that both render blank.
        entry[0] = "§1";
        suffix[0] = "";
        prefix[1] = "";
        entry[1] = "§2";
        suffix[1] = "";
        prefix[2] = "";
        entry[2] = "§3";
        suffix[2] = "";
        prefix[3] = "";
        entry[3] = "§4";
        suffix[3] = "";
        prefix[4] = "";
        entry[4] = "§5";
        suffix[4] = "";
        prefix[5] = "";
        entry[5] = "§6";
        suffix[5] = "";
        prefix[6] = "";
        entry[6] = "§7";
        suffix[6] = "";
        prefix[7] = "";
        entry[7] = "§8";
        suffix[7] = "";
        prefix[8] = "";
        entry[8] = "§9";
        suffix[8] = "";
        prefix[9] = "";
        entry[9] = "§1§0";
        suffix[9] = "";
        prefix[10] = "";
        entry[10] = "§1§1";
        suffix[10] = "";
        prefix[11] = "";
        entry[11] = "§1§2";
        suffix[11] = "";
        prefix[12] = "";
        entry[12] = "§1§3";
        suffix[12] = "";
        prefix[13] = "";
        entry[13] = "§1§4";
        suffix[13] = "";
        prefix[14] = "";
        entry[14] = "§1§5";
        suffix[14] = "";

        // Teams are paired with rows in reverse order so a team's number matches its row's score,
        // here team15 with row 0.
        team15.get(p).setPrefix(prefix[0]);
        // Adding the entry to the team is what makes the team's prefix and suffix appear around
        // that row.
        team15.get(p).addEntry(entry[0]);
        team15.get(p).setSuffix(suffix[0]);
        team14.get(p).setPrefix(prefix[1]);
        team14.get(p).addEntry(entry[1]);
        team14.get(p).setSuffix(suffix[1]);
        team13.get(p).setPrefix(prefix[2]);
        team13.get(p).addEntry(entry[2]);
        team13.get(p).setSuffix(suffix[2]);
        team12.get(p).setPrefix(prefix[3]);
        team12.get(p).addEntry(entry[3]);
        team12.get(p).setSuffix(suffix[3]);
        team11.get(p).setPrefix(prefix[4]);
        team11.get(p).addEntry(entry[4]);
        team11.get(p).setSuffix(suffix[4]);
        team10.get(p).setPrefix(prefix[5]);
        team10.get(p).addEntry(entry[5]);
        team10.get(p).setSuffix(suffix[5]);
        team9.get(p).setPrefix(prefix[6]);
        team9.get(p).addEntry(entry[6]);
        team9.get(p).setSuffix(suffix[6]);
        team8.get(p).setPrefix(prefix[7]);
        team8.get(p).addEntry(entry[7]);
        team8.get(p).setSuffix(suffix[7]);
        team7.get(p).setPrefix(prefix[8]);
        team7.get(p).addEntry(entry[8]);
        team7.get(p).setSuffix(suffix[8]);
        team6.get(p).setPrefix(prefix[9]);
        team6.get(p).addEntry(entry[9]);
        team6.get(p).setSuffix(suffix[9]);
        team5.get(p).setPrefix(prefix[10]);
        team5.get(p).addEntry(entry[10]);
        team5.get(p).setSuffix(suffix[10]);
        team4.get(p).setPrefix(prefix[11]);
        team4.get(p).addEntry(entry[11]);
        team4.get(p).setSuffix(suffix[11]);
        team3.get(p).setPrefix(prefix[12]);
        team3.get(p).addEntry(entry[12]);
        team3.get(p).setSuffix(suffix[12]);
        team2.get(p).setPrefix(prefix[13]);
        team2.get(p).addEntry(entry[13]);
        team2.get(p).setSuffix(suffix[13]);
        team1.get(p).setPrefix(prefix[14]);
        team1.get(p).addEntry(entry[14]);
        team1.get(p).setSuffix(suffix[14]);

        // The sidebar lists higher scores first, so entry[0] at 15 is the top line and entry[14]
        // at 1 is the bottom; scores must stay distinct to keep this order.
        obj.get(p).getScore(entry[0]).setScore(15);
        obj.get(p).getScore(entry[1]).setScore(14);
        obj.get(p).getScore(entry[2]).setScore(13);
        obj.get(p).getScore(entry[3]).setScore(12);
        obj.get(p).getScore(entry[4]).setScore(11);
        obj.get(p).getScore(entry[5]).setScore(10);
        obj.get(p).getScore(entry[6]).setScore(9);
        obj.get(p).getScore(entry[7]).setScore(8);
        obj.get(p).getScore(entry[8]).setScore(7);
        obj.get(p).getScore(entry[9]).setScore(6);
        obj.get(p).getScore(entry[10]).setScore(5);
        obj.get(p).getScore(entry[11]).setScore(4);
        obj.get(p).getScore(entry[12]).setScore(3);
        obj.get(p).getScore(entry[13]).setScore(2);
        obj.get(p).getScore(entry[14]).setScore(1);

        // Without this assignment the player keeps their previous board and sees none of the
        // above.
        p.setScoreboard(board.get(p));
    }
    // Flashes the sidebar title between gold and white every 10 ticks until the player leaves,
    // then stops and forgets the player's board, so a later join builds a new one
    public void updateScoreboard(Player p) {
        // Runs on the server thread with no initial delay and then every 10 ticks.
        new BukkitRunnable() {
            // Counter kept by this task alone; each player's task has its own.
            Integer titleInt = 0;

            public void run() {
                // Checked before any map lookup, since the maps are cleared for this player inside
                // this branch.
                if(!p.isOnline()) {
                    cancel();
                    for(HashMap<Player, ?> map : Arrays.<HashMap<Player, ?>>asList(board, obj, teamtitle, team1, team2, team3, team4, team5, team6, team7, team8, team9, team10, team11, team12, team13, team14, team15)) {
                        map.remove(p);
                    }
                    // Returning here keeps the switch from reading the objective that was just
                    // removed.
                    return;
                }
                // Trace from 0: runs 1 and 3 show gold, runs 2 and 4 show white, and run 4 resets
                // the counter so run 5 is case 1 again, giving a 40-tick cycle.
                ++titleInt;
                switch (titleInt){
                    case 1:
                        obj.get(p).setDisplayName("§6§lORBIT");
                        break;
                    case 2:
                        obj.get(p).setDisplayName("§f§lORBIT");
                        break;
                    case 3:
                        obj.get(p).setDisplayName("§6§lORBIT");
                        break;
                    case 4:
                        obj.get(p).setDisplayName("§f§lORBIT");
                        // Reset back to 0 so the next increment lands on case 1 and the counter
                        // never leaves the range 0 to 4.
                        titleInt = 0;
                        break;
                }


            }
        }.runTaskTimer(plugin, 0L, 10L);
    }
}
