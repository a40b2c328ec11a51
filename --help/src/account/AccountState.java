package account;

/**
 * A user's credentials as a secured (MSL) request carries them: the user authentication data that
 * the credential registry hands out and the request body builders take. Also imported as
 * {@code app.account.state.AccountState} and {@code app.msl.account.AccountState}: one type.
 */
public interface AccountState {
}
