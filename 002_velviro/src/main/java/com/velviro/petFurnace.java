package com.velviro;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Pet item that smelts one hotbar item per use. A func_77960_j value of 0 means ready; 1 or more
 * needs food from the inventory to reset it to 0.
 */
public class petFurnace extends Item {
	
	private ItemStack emptyItem = null;
	private int dmg = 0;
	private float time;
	private boolean eatFlag;
	/**
	 * Kept on the Item, so every stack of this item shares it. It is cleared only inside the
	 * !worldObj.field_72995_K branch.
	 */
	private boolean cookedFlag = false;
	
    public petFurnace() {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
    	// The 1 here matches the dmg == 1 and >= 1 checks below, so change them together.
    	this.func_77656_e(1);
        this.field_77777_bU = 1;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("velviro:furnace_pet");
    }

    @Override
    public boolean func_77634_r() {
        return true;
    }

    public void setEmptyItem(ItemStack emptyStack) {
        emptyItem = emptyStack;
    }
    /**
     * Same stepping as the enchanting pet, capped at 1: dmg 0 gives a copy with 1, and dmg 1 gives
     * a stack of count 0.
     */
    public ItemStack getContainerItem(ItemStack stack) {
        int dmg = stack.func_77960_j();
        if (dmg == 1) {
            return new ItemStack(stack.func_77973_b(), 0, 1);
        }
        ItemStack copy = copyStack(stack, 1);
        copy.func_77964_b(dmg + 1);
        return copy;
    }
    public static ItemStack copyStack(ItemStack stack, int count) {
        return new ItemStack(stack.func_77973_b(), count, stack.func_77960_j());
    }
    
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {	
    	
        EntityPlayer entityplayer = (EntityPlayer)player;

		// Unlike the sound step, this feeding pass and the last one have no field_72995_K check.
		// The first Items.field_151044_h stack in slots 0 to 35 loses one item and the value
		// resets to 0, so smelting can follow in the same click.
		if (!(entityplayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() >= 1) {
	        this.eatFlag = false;
		    ItemStack heldStack = stack;
		    for (int i = 0; i <= 35; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
		                if (slotStack != null && slotStack.func_77973_b() == Items.field_151044_h && !eatFlag && VelviRo.petsMustEat) {
		                    if (!eatFlag) {slotStack.field_77994_a--;}
		                    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                    setDamage(heldStack, 0);
						    worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4F, 1.2F);
		                    this.eatFlag = true;
		                }
		    }
	        EntityPlayer player3 = (EntityPlayer)player;
    		// With no food found, only the furnace sound plays.
    		if (eatFlag == false && VelviRo.petsMustEat) {			
    		    int dmg = stack.func_77960_j();                
    		    if (dmg == 0) {stack.func_77972_a(1, player3); eatFlag = true;}
                worldObj.func_72908_a(player3.field_70165_t, player3.field_70163_u, player3.field_70161_v, "velviro:furnace", 1.0F, 1.0F);
    		}
            
        }    	

		// Only slots 0 to 8 are searched. The loop breaks after the first slot with a recipe
		// result, so one item is smelted per click.
		if (stack.func_77960_j() == 0 || entityplayer.field_71075_bZ.field_75098_d) {
		    for (int i = 0; i <= 8; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
			    if (slotStack == null) {
			    } else {
			        // A null result means there is no recipe, and the slot is left as it is.
			        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(slotStack);
			        if (result == null) {
			        } else {
					    // The input drops by one before the empty check, so a stack holding its
					    // last item gets its slot cleared by reference.
					    slotStack.field_77994_a--;
					    // Creative players, or a false petsMustEat, smelt without this call on the
					    // pet stack.
					    if (!(entityplayer.field_71075_bZ.field_75098_d) && VelviRo.petsMustEat) {stack.func_77972_a(1, player);}
					    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                // Always adds a single item with the result's item and value, whatever
		                // count the recipe yields.
		                entityplayer.field_71071_by.func_70441_a(new ItemStack(result.func_77973_b(), 1, result.func_77960_j()));  
		                this.cookedFlag = true;
					    break;
			        }
			    }
		    }
		}
		
		// cookedFlag carries the smelt from the loop to this sound and is reset after the sound
		// plays.
		if (!worldObj.field_72995_K && cookedFlag == true) {
		    worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:smelt", 1.8F, 1.0F);
	    	this.cookedFlag = false;
		}

	    // Runs again after smelting, so a pet whose value has just risen eats in the same click
	    // when coal-slot food is present.
	    if (!(entityplayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() >= 1) {
	        this.eatFlag = false;
		    for (int i = 0; i <= 35; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
		                if (slotStack != null && slotStack.func_77973_b() == Items.field_151044_h && !eatFlag && VelviRo.petsMustEat) {
		                    if (!eatFlag) {slotStack.field_77994_a--;}
		                    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                    setDamage(stack, 0);
							worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4F, 1.2F);
		                    this.eatFlag = true;
		                }
		    }
		    
	        EntityPlayer player3 = (EntityPlayer)entityplayer;
    		if (eatFlag == false && VelviRo.petsMustEat) {			
    		    int dmg = stack.func_77960_j();                
    		    if (dmg == 0) {stack.func_77972_a(1, player3); eatFlag = true;}
                worldObj.func_72908_a(player3.field_70165_t, player3.field_70163_u, player3.field_70161_v, "velviro:furnace", 1.0F, 1.0F);
    		}
        }  
        return stack;
    }
	
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {
        EntityPlayer entityplayer = (EntityPlayer)entity;
		
		IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
		int blackhole = props.getBlackHole();
		int cloud = props.getCloud();
		int pufferfish = props.getPufferfish();
		int slime = props.getSlime();
		int creeper = props.getCreeper();
		int enderman = props.getEnderman();
		int ghast = props.getGhast();
		int irongolem = props.getIronGolem();
		int magmacube = props.getMagmaCube();
		int snowgolem = props.getSnowGolem();
		int spider = props.getSpider();
		int wither = props.getWither();
		int chicken = props.getChicken();
		int cow = props.getCow();
		int ocelot = props.getOcelot();
		int pig = props.getPig();
		int sheep = props.getSheep();
		int squid = props.getSquid();
		int mickerson = props.getMickerson();
		int pingot = props.getPingot();
		int pcow = props.getPurpliciousCow();
		int qcm = props.getQuantumCrystalMonster();
		int anvil = props.getAnvil();
		int bed = props.getBed();
		int brewing = props.getBrewingStand();
		int chest = props.getChest();
		int crafting = props.getCraftingTable();
		int doublechest = props.getDoubleChest();
		int enchant = props.getEnchantTable();
		int furnace = props.getFurnace();
		int jukebox = props.getJukebox();
		int nether = props.getNether();

		// Marks this pet as owned. The storeDetails arguments are positional and must stay in the
		// same order as the getters.
		furnace = 1;
		props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider,
				wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest,
				crafting, doublechest, enchant, furnace, jukebox, nether);
		
		// Same sums as the enchanting pet over 32 flags, so totals >= 32 means all are set when
		// each is 0 or 1.
		int total1 = blackhole+cloud+pufferfish+slime;
		int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
		int total3 = chicken+cow+ocelot+pig+sheep+squid;
		int total4 = mickerson+pingot+pcow+qcm;
		int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
		int totals = total1+total2+total3+total4+total5;

		// Because furnace is forced to 1, this first grant runs on every call while no flag is
		// negative.
		if (totals > 0) {entityplayer.func_71064_a(VelviRo.petAchieve1, 1);}
		if (totals > 4) {entityplayer.func_71064_a(VelviRo.petAchieve5, 1);}
		if (totals > 9) {entityplayer.func_71064_a(VelviRo.petAchieve10, 1);}
		if (totals > 19) {entityplayer.func_71064_a(VelviRo.petAchieve20, 1);}
		if (totals >= 32) {entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);}

		if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1) {
			entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
		}
		if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1) {
			entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
		}
		if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1) {
			entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
		}
		if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1) {
			entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
		}
		if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1) {
			entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
		}
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
			entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
		}
    }

    public void removeItem(EntityPlayer player2, ItemStack removeitem) {
        EntityPlayer EP = (EntityPlayer)player2;
        IInventory inv = EP.field_71071_by;
        // Clears every slot holding this exact object; distinct but equal stacks stay.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (inv.func_70301_a(i) != null) {
                ItemStack item = inv.func_70301_a(i);
                if (item.func_77973_b() != null && item == removeitem) {
                    inv.func_70299_a(i, null); 
                }
            }
        }
    }
    
    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
    	// These two lines read as one sentence in the tooltip.
    	list.add(EnumChatFormatting.GREEN+("Smelts first item"));
		list.add(EnumChatFormatting.GREEN+("in hotbar ")+EnumChatFormatting.DARK_GREEN+"["+EnumChatFormatting.DARK_GRAY+"Right Click"+EnumChatFormatting.DARK_GREEN+"]");
        list.add(EnumChatFormatting.GRAY+ ("Favorite Food: ")+StatCollector.func_74838_a("item.coal.name"));
    	list.add(EnumChatFormatting.GOLD+"Utility");
   }


}
