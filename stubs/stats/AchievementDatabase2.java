// Stand-in for the message-security library's message input stream (short package stats, name
// AchievementDatabase2), which no registry serves; a message context only takes it.
package stats;

public interface AchievementDatabase2 {
}
