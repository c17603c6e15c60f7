/*
 * Constant function object that returns false every time it is invoked.
 */
package welratec.trakzee.reports.addobject

object FalseProvider : Function0<Boolean> {

    override fun invoke(): Boolean = false
}
