// Stand-in for the vendor backend's leaderboards (not available here): teaches a BackendStandIn the
// leaderboard operations (LeaderboardInfo, LeaderboardCurrentPlayerEntry, LeaderboardTopEntries,
// LeaderboardPlayerCenteredEntries, LeaderboardMoreEntriesForward/Backward) and keeps the boards they
// read. Entries are ranked by score, highest first (equal scores share a rank, positions run on); a
// cursor is an entry's position; the asking player is the one signed in with signedIn(playerId).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LeaderboardsStandIn {
    private static final class Entry {
        final String playerId;
        final String handle;
        final long score;

        Entry(String playerId, String handle, long score) {
            this.playerId = playerId;
            this.handle = handle;
            this.score = score;
        }
    }

    /**
     * Each board's list is guarded by its own monitor, in both score and board. The map only
     * creates and finds the lists.
     */
    private final Map<String, List<Entry>> boards = new ConcurrentHashMap<>();
    /**
     * This stays null until signedIn is called. playerIndex then finds no one, and player-based
     * operations answer entry-not-found.
     */
    private volatile String player;

    private LeaderboardsStandIn() {
    }

    /** Teaches the backend the leaderboard operations. */
    public static LeaderboardsStandIn teach(BackendStandIn backend) {
        LeaderboardsStandIn s = new LeaderboardsStandIn();
        backend.handle("LeaderboardInfo", v -> s.board(v, (name, ranked) ->
                new JSONObject().put("name", name).put("totalPlayerEntries", ranked.size())));
        backend.handle("LeaderboardCurrentPlayerEntry", v -> s.board(v, (name, ranked) -> {
            int i = s.playerIndex(ranked);
            return new JSONObject().put("name", name).put("currentPlayerEntry", i < 0 ? notFound() : s.entry(ranked, i));
        }));
        backend.handle("LeaderboardTopEntries", v -> s.board(v, (name, ranked) ->
                new JSONObject().put("name", name).put("topEntries", s.page(ranked, 0, v.getInt("maxEntries")))));
        backend.handle("LeaderboardPlayerCenteredEntries", v -> s.board(v, (name, ranked) -> {
            int i = s.playerIndex(ranked);
            int max = v.getInt("maxEntries");
            // The window centres the player, leaning towards earlier entries. The min pulls it
            // back so it stays full at the bottom. With index 3, max 3 and 5 entries: min(2, 2) =
            // 2. When max exceeds the size, the result clamps to 0. With no player, from is
            // computed but unused.
            int from = Math.max(0, Math.min(i - (max - 1) / 2, ranked.size() - max));
            return new JSONObject().put("name", name).put("playerCentricEntries", i < 0 ? notFound() : s.page(ranked, from, max));
        }));
        backend.handle("LeaderboardMoreEntriesForward", v -> s.board(v, (name, ranked) -> {
            // A cursor is the 1-based position of the last entry already seen, which is also the
            // 0-based index of the next one. For example, "3" resumes at index 3, position 4. No
            // cursor starts from the top.
            int after = v.isNull("after") ? 0 : Integer.parseInt(v.getString("after"));
            // With no count, forward returns everything after the cursor.
            int max = v.isNull("first") ? ranked.size() : v.getInt("first");
            return new JSONObject().put("name", name).put("moreEntries", s.page(ranked, after, max));
        }));
        backend.handle("LeaderboardMoreEntriesBackward", v -> s.board(v, (name, ranked) -> {
            // With no cursor, before is treated as one past the last position, so backward reads
            // from the end.
            int before = v.isNull("before") ? ranked.size() + 1 : Integer.parseInt(v.getString("before"));
            int max = v.isNull("last") ? ranked.size() : v.getInt("last");
            int from = Math.max(0, before - 1 - max);
            // The count, before - 1 - from, stops just ahead of the cursor's entry. For example,
            // before 3 and last 2 give from 0 and count 2, which are positions 1 and 2. Near the
            // top, from clamps to 0 and fewer entries come back.
            return new JSONObject().put("name", name).put("moreEntries", s.page(ranked, from, before - 1 - from));
        }));
        return s;
    }

    /** Puts (or replaces) a player's score on a board, creating the board. */
    public LeaderboardsStandIn score(String board, String playerId, String handle, long score) {
        // computeIfAbsent creates the board atomically, even when two scores for a new board
        // arrive at once.
        List<Entry> entries = boards.computeIfAbsent(board, b -> new ArrayList<>());
        synchronized (entries) {
            // The player's old entry is dropped and the new one is appended. A replaced score
            // therefore sorts after earlier entries with the same score.
            entries.removeIf(e -> e.playerId.equals(playerId));
            entries.add(new Entry(playerId, handle, score));
        }
        return this;
    }

    /** The player the requests come from. */
    public LeaderboardsStandIn signedIn(String playerId) {
        player = playerId;
        return this;
    }

    private interface OnBoard {
        JSONObject answer(String name, List<Entry> ranked) throws JSONException;
    }

    private JSONObject board(JSONObject variables, OnBoard onBoard) throws JSONException {
        String name = variables.getString("leaderboardName");
        List<Entry> entries = boards.get(name);
        if (entries == null) {
            // An unknown board gets only the not-found type, with no name, and no handler lambda
            // runs.
            return new JSONObject().put("ngpLeaderboard", new JSONObject().put("__typename", "NGPLeaderboard_NotFoundError"));
        }
        List<Entry> ranked;
        synchronized (entries) {
            // The copy is taken under the list's lock. The sort and all reads below then work on a
            // snapshot that later calls to score cannot change.
            ranked = new ArrayList<>(entries);
        }
        // The comparison is reversed to put the highest score first. List.sort is stable, so ties
        // keep the order in which they were added.
        ranked.sort((a, b) -> Long.compare(b.score, a.score));
        // The board's type name is added to whatever object the handler built.
        return new JSONObject().put("ngpLeaderboard", onBoard.answer(name, ranked).put("__typename", "NGPLeaderboard"));
    }

    private int playerIndex(List<Entry> ranked) {
        for (int i = 0; i < ranked.size(); i++) {
            // With player null, equals is false for every entry, so the result is -1.
            if (ranked.get(i).playerId.equals(player)) {
                return i;
            }
        }
        return -1;
    }

    private static JSONObject notFound() throws JSONException {
        return new JSONObject().put("__typename", "NGPLeaderboard_EntryNotFoundError");
    }

    /** The entry at index i: its position, its rank (one more than the entries scoring higher). */
    private JSONObject entry(List<Entry> ranked, int i) throws JSONException {
        Entry e = ranked.get(i);
        int rank = i;
        // The rank walks back over entries with the same score. For p4 at index 2, index 1 also
        // has 70, so the walk stops at 1 and the rank is 2 while the position is 3.
        while (rank > 0 && ranked.get(rank - 1).score == e.score) {
            rank--;
        }
        // An entry with no handle is sent with a JSON null public identity.
        JSONObject identity = e.handle == null ? null : new JSONObject().put("__typename", "PublicIdentity")
                .put("handle", new JSONObject().put("fullHandle", e.handle));
        return new JSONObject().put("__typename", "NGPLeaderboard_Entry").put("position", i + 1).put("rank", rank + 1)
                .put("statValue", e.score).put("player", new JSONObject().put("__typename", "NGPPlayer")
                        .put("id", e.playerId).put("publicIdentity", identity == null ? JSONObject.NULL : identity));
    }

    /** Up to max entries from index from, with cursors and whether more lie before and after. */
    private JSONObject page(List<Entry> ranked, int from, int max) throws JSONException {
        // The start is clamped to 0 through the size, and a negative max gives an empty page.
        // Out-of-range cursors therefore yield an empty slice rather than an exception.
        int start = Math.max(0, Math.min(from, ranked.size()));
        int end = Math.min(ranked.size(), start + Math.max(0, max));
        JSONArray edges = new JSONArray();
        for (int i = start; i < end; i++) {
            edges.put(new JSONObject().put("node", entry(ranked, i)));
        }
        // The cursors are the 1-based positions of the first and last entries returned, and both
        // are null for an empty page. For example, from 0 and max 3 on 5 entries give "1" and "3",
        // with a next page and no previous one.
        JSONObject pageInfo = new JSONObject().put("__typename", "PageInfo").put("hasNextPage", end < ranked.size())
                .put("hasPreviousPage", start > 0)
                .put("startCursor", end > start ? String.valueOf(start + 1) : JSONObject.NULL)
                .put("endCursor", end > start ? String.valueOf(end) : JSONObject.NULL);
        return new JSONObject().put("__typename", "NGPLeaderboard_EntriesConnection").put("pageInfo", pageInfo).put("edges", edges);
    }
}
