package app.adapters2

// OptionalFields2's string scalar adapter: the package's string scalar adapter that nothing else calls.
typealias StringScalarAdapter4 = ScalarStringAdapterJ0
