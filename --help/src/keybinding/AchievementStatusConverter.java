package keybinding;

/** The name a bound key is stored under. */
public final class AchievementStatusConverter {
    private final String name;

    public AchievementStatusConverter(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
