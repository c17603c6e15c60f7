package welratec.trakzee.main

import androidx.appcompat.app.AppCompatActivity

/** The sign-up screen opened from login. Not in yet: it comes with its own issue and shows nothing until then. */
class SignUpActivity : AppCompatActivity()
