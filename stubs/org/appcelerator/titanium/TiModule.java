// Stand-in for the Titanium SDK, which no registry serves: a module is one namespace of the Ti object.
package org.appcelerator.titanium;

public abstract class TiModule extends TiProxy
{
	protected final TiContext context;
	private final String name;

	protected TiModule(TiContext context, String name)
	{
		this.context = context;
		this.name = name;
	}

	/**
	 * The name under which the module stands in Ti, such as "UI".
	 */
	public String getName()
	{
		return name;
	}
}
