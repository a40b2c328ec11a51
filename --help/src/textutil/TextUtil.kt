package textutil

import util.StringFormatter

// The name under which some generated classes end their toString() text; hands on to StringFormatter.
fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = StringFormatter.appendAndClose(builder, value, end)
