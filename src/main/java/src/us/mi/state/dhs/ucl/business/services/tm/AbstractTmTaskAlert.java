/*
 * Abstract AbstractTmTask subclass that adds no state or behavior.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

public abstract class AbstractTmTaskAlert extends AbstractTmTask
{				
    public AbstractTmTaskAlert()
    {
        /* Does nothing */
    }

}
