package com.velviro;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/*Extended player properties holding the sleep flag used by the bed pet.
 * 
 */

public class SleepExtendedPlayer implements IExtendedEntityProperties
	{
	/**
	 * Serves as both the registration key and the NBT tag name; renaming it loses saved data and
	 * makes get return nothing for existing players.
	 */
	public static final String EXT_PROP_NAME = "IPSleepExtendedPlayer";

	private final EntityPlayer player;
	
	private boolean oksleep;
	
	public SleepExtendedPlayer(EntityPlayer player) 
		{
		// oksleep starts true, and players saved without the tag keep this default.
		this.player = player;
			// just initializing properties will suffice here!
			oksleep = true;
		}

	/**
	 * Used to register these extended properties for the player.
	 * This method is for convenience only; it will make your code look nicer
	 */
	public static final void register(EntityPlayer player)
		{
		player.registerExtendedProperties(SleepExtendedPlayer.EXT_PROP_NAME, new SleepExtendedPlayer(player));
		}

	/**
	 * Returns ExtendedPlayer properties for player This method is for
	 * convenience only; it will make your code look nicer
	 */
	public static final SleepExtendedPlayer get(EntityPlayer player)
		{
		// Assumes register has already run for this player; the cast expects this class under
		// EXT_PROP_NAME.
		return (SleepExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
		}
	
	@Override
	public void saveNBTData(NBTTagCompound compound)
		{		
		// We need to create a new tag compound that will save everything for
		// our Extended Player
		NBTTagCompound properties = new NBTTagCompound();

		// The key "Sleep OK" must match the one read in loadNBTData.
		properties.func_74757_a("Sleep OK",oksleep);

		// Now add our custom tag to the player's tag with a unique label
		compound.func_74782_a(EXT_PROP_NAME, properties);		
		}
	
	@Override
	public void loadNBTData(NBTTagCompound compound)
		{
		// We now need to pull out the data from our custom tag
		NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a(EXT_PROP_NAME);

		// players saved without this tag keep the default
		if (properties != null)
			{
			oksleep = properties.func_74767_n("Sleep OK");
			}
		
		}
	
	/**
	 * Initializes properties; nothing to do here.
	 */
	@Override
    public void init(Entity entity, World world)
		{
		}
	
	/**
	 * store details
	 */
	public void storeDetails(boolean oksleep) 
		{
		this.oksleep = oksleep;
		}

	public boolean getOKSleep()
		{
		return this.oksleep;	
		}
	}
