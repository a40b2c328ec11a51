/*
 * Defines a fixed set of error codes, each constructed when the class is initialized and passed to
 * ErrorCodeBase together with an ErrorCategory. The constructor shifts every index by a constant
 * before handing it on. The static initializer creates the codes in ascending index order.
 * toString formats a code from a decoded prefix and the inherited name. Only one code is held in a
 * field of this class; the static initializer drops the reference to every other instance right
 * after construction.
 */
package app.crypto2;

public final class ErrorCode extends ErrorCodeBase {

	/**
	 * This is the only instance this class keeps a reference to: index 4059, stored as 104059,
	 * category REQUEST. As a static final field it must be assigned exactly once, which the static
	 * initializer does, and it reads as null only while that initializer is still running.
	 */
	public static final ErrorCode ERROR_4059;

	// Codes of this class are stored with an offset of 100000.
	public ErrorCode(String typename, int index, ErrorCategory cat) {
		// Example: index 4059 reaches ErrorCodeBase as 104059, and index 22 as 100022. The sum is
		// plain int arithmetic, so an index above Integer.MAX_VALUE minus 100000 would wrap to a
		// negative code. The constructor is public, so callers outside this class can add further
		// codes.
		super(typename, index + 100000, cat);

	}

	/**
	 * The method is marked final, but this adds nothing because the class itself is final.
	 */
	@Override
	public final String toString() {
		// The result is the text returned by Envelope.decodeString followed by the name field
		// inherited from ErrorCodeBase. A null name would be appended as the text null instead of
		// causing an exception.
		return new StringBuilder(Envelope.decodeString("")).append(
				name).append("").toString();
	}
	
	static {
        // The static initializer runs once, top to bottom, the first time the class is
        // initialized. Every statement calls Envelope.decodeString, so an unchecked exception from
        // it aborts initialization with an ExceptionInInitializerError. The class then cannot be
        // used.
        ErrorCategory general = ErrorCategory.GENERAL;
        // The new instance is not stored, so the only effect of statements like this one is the
        // work done inside the ErrorCode and ErrorCodeBase constructors.
        new ErrorCode(Envelope.decodeString(""), 22, general);
        new ErrorCode(Envelope.decodeString(""), 23, general);
        new ErrorCode(Envelope.decodeString(""), 49, general);
        new ErrorCode(Envelope.decodeString(""), 50, general);
        // The category locals are only aliases for the ErrorCategory constants, each declared just
        // before its first use and reused for the rest of the block.
        ErrorCategory service = ErrorCategory.SERVICE;
        new ErrorCode(Envelope.decodeString(""), 1009, service);
        new ErrorCode(Envelope.decodeString(""), 1013, service);
        ErrorCategory storage = ErrorCategory.STORAGE;
        new ErrorCode(Envelope.decodeString(""), 2013, storage);
        new ErrorCode(Envelope.decodeString(""), 2014, storage);
        // The category cannot be inferred from the index range. Index 2015 is GENERAL even though
        // 2014 and 2016 on either side of it are STORAGE.
        new ErrorCode(Envelope.decodeString(""), 2015, general);
        new ErrorCode(Envelope.decodeString(""), 2016, storage);
        ErrorCategory client = ErrorCategory.CLIENT;
        new ErrorCode(Envelope.decodeString(""), 2017, client);
        ErrorCategory system = ErrorCategory.SYSTEM;
        new ErrorCode(Envelope.decodeString(""), 2018, system);
        new ErrorCode(Envelope.decodeString(""), 2019, storage);
        new ErrorCode(Envelope.decodeString(""), 2020, storage);
        new ErrorCode(Envelope.decodeString(""), 2021, storage);
        new ErrorCode(Envelope.decodeString(""), 4005, general);
        new ErrorCode(Envelope.decodeString(""), 4006, general);
        new ErrorCode(Envelope.decodeString(""), 4024, general);
        new ErrorCode(Envelope.decodeString(""), 4025, general);
        // Indexes 4028 through 4064 run without gaps and are mostly REQUEST. The exceptions 4031
        // to 4033, 4041, 4054 and 4055 are GENERAL.
        ErrorCategory request = ErrorCategory.REQUEST;
        new ErrorCode(Envelope.decodeString(""), 4028, request);
        new ErrorCode(Envelope.decodeString(""), 4029, request);
        new ErrorCode(Envelope.decodeString(""), 4030, request);
        new ErrorCode(Envelope.decodeString(""), 4031, general);
        new ErrorCode(Envelope.decodeString(""), 4032, general);
        new ErrorCode(Envelope.decodeString(""), 4033, general);
        new ErrorCode(Envelope.decodeString(""), 4034, request);
        new ErrorCode(Envelope.decodeString(""), 4035, request);
        new ErrorCode(Envelope.decodeString(""), 4036, request);
        new ErrorCode(Envelope.decodeString(""), 4037, request);
        new ErrorCode(Envelope.decodeString(""), 4038, request);
        new ErrorCode(Envelope.decodeString(""), 4039, request);
        new ErrorCode(Envelope.decodeString(""), 4040, request);
        new ErrorCode(Envelope.decodeString(""), 4041, general);
        new ErrorCode(Envelope.decodeString(""), 4042, request);
        new ErrorCode(Envelope.decodeString(""), 4043, request);
        new ErrorCode(Envelope.decodeString(""), 4044, request);
        new ErrorCode(Envelope.decodeString(""), 4045, request);
        new ErrorCode(Envelope.decodeString(""), 4046, request);
        new ErrorCode(Envelope.decodeString(""), 4047, request);
        new ErrorCode(Envelope.decodeString(""), 4048, request);
        new ErrorCode(Envelope.decodeString(""), 4049, request);
        new ErrorCode(Envelope.decodeString(""), 4050, request);
        new ErrorCode(Envelope.decodeString(""), 4051, request);
        new ErrorCode(Envelope.decodeString(""), 4052, request);
        new ErrorCode(Envelope.decodeString(""), 4053, request);
        new ErrorCode(Envelope.decodeString(""), 4054, general);
        new ErrorCode(Envelope.decodeString(""), 4055, general);
        new ErrorCode(Envelope.decodeString(""), 4056, request);
        new ErrorCode(Envelope.decodeString(""), 4057, request);
        new ErrorCode(Envelope.decodeString(""), 4058, request);
        // This is the single assignment of ERROR_4059. Moving it out of this block, or assigning
        // it twice, would not compile because the field is final.
        ERROR_4059 = new ErrorCode(Envelope.decodeString(""), 4059, request);
        new ErrorCode(Envelope.decodeString(""), 4060, request);
        new ErrorCode(Envelope.decodeString(""), 4061, request);
        new ErrorCode(Envelope.decodeString(""), 4062, request);
        new ErrorCode(Envelope.decodeString(""), 4063, request);
        new ErrorCode(Envelope.decodeString(""), 4064, request);
        // This run skips some indexes, for example 5011, 5013, 5014, 5016, 5024, 5025, 5030, 5037
        // and 5051. Those values produce no code in this class.
        new ErrorCode(Envelope.decodeString(""), 5000, system);
        new ErrorCode(Envelope.decodeString(""), 5001, system);
        new ErrorCode(Envelope.decodeString(""), 5002, system);
        new ErrorCode(Envelope.decodeString(""), 5003, system);
        new ErrorCode(Envelope.decodeString(""), 5004, system);
        new ErrorCode(Envelope.decodeString(""), 5005, client);
        new ErrorCode(Envelope.decodeString(""), 5006, client);
        new ErrorCode(Envelope.decodeString(""), 5007, system);
        new ErrorCode(Envelope.decodeString(""), 5008, system);
        // RETRY is used only for indexes 5009 and 5015.
        ErrorCategory retry = ErrorCategory.RETRY;
        new ErrorCode(Envelope.decodeString(""), 5009, retry);
        new ErrorCode(Envelope.decodeString(""), 5010, system);
        new ErrorCode(Envelope.decodeString(""), 5012, system);
        new ErrorCode(Envelope.decodeString(""), 5015, retry);
        new ErrorCode(Envelope.decodeString(""), 5017, client);
        new ErrorCode(Envelope.decodeString(""), 5018, client);
        new ErrorCode(Envelope.decodeString(""), 5019, client);
        new ErrorCode(Envelope.decodeString(""), 5020, system);
        new ErrorCode(Envelope.decodeString(""), 5021, system);
        new ErrorCode(Envelope.decodeString(""), 5022, system);
        new ErrorCode(Envelope.decodeString(""), 5023, system);
        new ErrorCode(Envelope.decodeString(""), 5026, system);
        new ErrorCode(Envelope.decodeString(""), 5027, system);
        new ErrorCode(Envelope.decodeString(""), 5028, system);
        new ErrorCode(Envelope.decodeString(""), 5029, system);
        new ErrorCode(Envelope.decodeString(""), 5031, system);
        new ErrorCode(Envelope.decodeString(""), 5032, system);
        new ErrorCode(Envelope.decodeString(""), 5033, general);
        new ErrorCode(Envelope.decodeString(""), 5034, system);
        new ErrorCode(Envelope.decodeString(""), 5035, system);
        new ErrorCode(Envelope.decodeString(""), 5036, system);
        new ErrorCode(Envelope.decodeString(""), 5038, system);
        new ErrorCode(Envelope.decodeString(""), 5039, client);
        new ErrorCode(Envelope.decodeString(""), 5040, system);
        new ErrorCode(Envelope.decodeString(""), 5041, general);
        new ErrorCode(Envelope.decodeString(""), 5042, system);
        new ErrorCode(Envelope.decodeString(""), 5043, system);
        new ErrorCode(Envelope.decodeString(""), 5044, system);
        new ErrorCode(Envelope.decodeString(""), 5045, system);
        new ErrorCode(Envelope.decodeString(""), 5046, storage);
        new ErrorCode(Envelope.decodeString(""), 5047, storage);
        new ErrorCode(Envelope.decodeString(""), 5048, storage);
        new ErrorCode(Envelope.decodeString(""), 5049, storage);
        new ErrorCode(Envelope.decodeString(""), 5050, storage);
        new ErrorCode(Envelope.decodeString(""), 5052, client);
        new ErrorCode(Envelope.decodeString(""), 5053, client);
        new ErrorCode(Envelope.decodeString(""), 5054, system);
        new ErrorCode(Envelope.decodeString(""), 5055, client);
        new ErrorCode(Envelope.decodeString(""), 5056, system);
        new ErrorCode(Envelope.decodeString(""), 5057, system);
        new ErrorCode(Envelope.decodeString(""), 5058, system);
        new ErrorCode(Envelope.decodeString(""), 5059, general);
        new ErrorCode(Envelope.decodeString(""), 5060, system);
        new ErrorCode(Envelope.decodeString(""), 5061, system);
        new ErrorCode(Envelope.decodeString(""), 5062, system);
        // Index 6032 is the only code between 5062 and 7000 and is stored as 106032.
        new ErrorCode(Envelope.decodeString(""), 6032, general);
        new ErrorCode(Envelope.decodeString(""), 7000, general);
        new ErrorCode(Envelope.decodeString(""), 7001, client);
        new ErrorCode(Envelope.decodeString(""), 7002, general);
        new ErrorCode(Envelope.decodeString(""), 7003, general);
        new ErrorCode(Envelope.decodeString(""), 7004, general);
        new ErrorCode(Envelope.decodeString(""), 7005, client);
        new ErrorCode(Envelope.decodeString(""), 7006, general);
        new ErrorCode(Envelope.decodeString(""), 7007, general);
        new ErrorCode(Envelope.decodeString(""), 7008, general);
        // Indexes 7009 through 7017 form a contiguous SERVICE run, stored as 107009 through
        // 107017.
        new ErrorCode(Envelope.decodeString(""), 7009, service);
        new ErrorCode(Envelope.decodeString(""), 7010, service);
        new ErrorCode(Envelope.decodeString(""), 7011, service);
        new ErrorCode(Envelope.decodeString(""), 7012, service);
        new ErrorCode(Envelope.decodeString(""), 7013, service);
        new ErrorCode(Envelope.decodeString(""), 7014, service);
        new ErrorCode(Envelope.decodeString(""), 7015, service);
        new ErrorCode(Envelope.decodeString(""), 7016, service);
        new ErrorCode(Envelope.decodeString(""), 7017, service);
        // The last run, 8000 through 8015, is stored as 108000 through 108015, which makes 108015
        // the highest code this class creates. It is mostly GENERAL, with 8005 and 8011 as CLIENT.
        new ErrorCode(Envelope.decodeString(""), 8000, general);
        new ErrorCode(Envelope.decodeString(""), 8001, general);
        new ErrorCode(Envelope.decodeString(""), 8002, general);
        new ErrorCode(Envelope.decodeString(""), 8003, general);
        new ErrorCode(Envelope.decodeString(""), 8004, general);
        new ErrorCode(Envelope.decodeString(""), 8005, client);
        new ErrorCode(Envelope.decodeString(""), 8006, general);
        new ErrorCode(Envelope.decodeString(""), 8007, general);
        new ErrorCode(Envelope.decodeString(""), 8008, general);
        new ErrorCode(Envelope.decodeString(""), 8009, general);
        new ErrorCode(Envelope.decodeString(""), 8010, general);
        new ErrorCode(Envelope.decodeString(""), 8011, client);
        new ErrorCode(Envelope.decodeString(""), 8012, general);
        new ErrorCode(Envelope.decodeString(""), 8013, general);
        new ErrorCode(Envelope.decodeString(""), 8014, general);
        new ErrorCode(Envelope.decodeString(""), 8015, general);
    }

}
