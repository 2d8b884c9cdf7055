/*
 * Runs one frame of an endless side-scrolling runner on a MIDP Canvas: paint calls DrawGamePlay,
 * which first advances the world through gameLogic and then draws it, so every repaint is also one
 * simulation step. Positions are floats in world units that are multiplied by mGR.TX and mGR.TY to
 * get pixels. Nearly all state (player, land tiles, helicopter, police, box, debris, crows, score)
 * lives on the shared main object mGR, while this class keeps wall positions, counters and flags
 * between frames. gameLogic scrolls the land at a slowly rising speed, recycles tiles into runs
 * separated by gaps, applies gravity and ends the game on falls, gap hits or police contact. The
 * two HandleGame overloads turn key presses and touch events into jumps, pausing and game-over
 * menu choices.
 */
package GoGo;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class game extends Canvas{
    
	main mGR;
    /**
     * crowPlace is true while a crow flock started by setCrow is active; isPolice picks whether
     * the next helicopter pass drops the police figure or the box, and whether the helicopter is
     * drawn.
     */
    boolean crowPlace,isPolice;
    /**
     * Centres of the two brick walls in world units; -100 parks a wall far off screen. currChange
     * sums the vertical camera pan during a jump.
     */
    float wallx,wally=10,wallx2,wally2=10,currChange=0;
    /**
     * isFirst counts tiles recycled since the last gap; sCont is the frame counter for animation
     * and score pacing; mBrick1 and mBrick2 hold the tile index each wall follows, where
     * mLands.length means none; for_box is the tile the box rests on.
     */
    int isFirst=0,sCont=1,mBrick1=20,mBrick2=20,raincounter,for_box;
    boolean sound=false,jumped=false;
	/**
	 * Set when a box is picked up and cleared once speed climbs back above 0.05; while set, the
	 * score rises only every fourth frame.
	 */
	boolean isCollide=false;

	game(main m) throws IOException
    {
    	mGR=m;
		mGR.mMenuSel=0;
        
    }

    /**
     * Stops the player sound with any exception ignored, switches to the game-over screen and,
     * when the score reaches or beats the stored record, passes it to WinnerRes as a string.
     */
    void GameOver() {
		
        try{
        	mGR.playersound.stop();
			}catch(Exception e){}
		mGR.mMenuSel=1;
		
		main.GameScreen=main.GameOver; 
		
		if(mGR.readRecords()<=mGR.mScore)
			mGR.WinnerRes( mGR.mScore+"");
	}
    /**
     * Must run before any drawing, since DrawGamePlay reads every position updated here; it keeps
     * running after a GameOver call within the same frame.
     */
    void gameLogic()
    {
		sCont++;
		// Speed grows by 0.0001 per frame and is capped at 0.08 below.
		mGR.BGSPEED+=0.0001f;   								//game speed increment
		
		// Example: a pickup at 0.08 halves speed to 0.04; after about 101 frames it passes 0.05
		// and slow scoring ends.
		if(mGR.BGSPEED>0.05f&& isCollide){
			isCollide=false;
			}

		if(mGR.BGSPEED>0.08f){
			mGR.BGSPEED=0.08f;
		}
 
		wallx-=mGR.BGSPEED;
    	wallx2-=mGR.BGSPEED;

/******* check for out of screen ******/
    		if(mGR.mPlayer.y>1){
				// A player below y = 1 has fallen off the bottom edge, which ends the game.
				try{
					
					mGR.playersound.stop();
				}catch(Exception e){}
					GameOver();
				}
					// At y ≤ 0.1 the player is held at 0.11 instead of moving, so a jump stops at
					// the top; gravity PDCR still adds to vy every frame.
					if(mGR.mPlayer.y>0.1f)
						mGR.mPlayer.y+=mGR.mPlayer.vy;
					else
						mGR.mPlayer.y=0.11f;
					
					mGR.mPlayer.vy+=mGR.PDCR;
					
 /******  Wall ********/
	    	
    		if (CircRectsOverlap(wallx, wally,(mGR.mTex_Brick[4].getWidth()/mGR.TX), mGR.mTex_Brick[4].getHeight()/mGR.TY,
    				mGR.mPlayer.x, mGR.mPlayer.y,mGR.mTex_runR[0].getHeight()/mGR.TY/2.0f))	
    				{
				    			// Hitting the first wall scatters it: debris pieces are stacked
				    			// from the wall's top half-height downward in 0.01 steps, each
				    			// with a random rightward speed below 0.1, a random vertical speed
				    			// below 0.1 and a random frame 0–3.
				    			float counter=-(mGR.mTex_Brick[4].getHeight()/mGR.TY)/2;
				    			for(int i=0;i<mGR.mBricks.length;i++){
				    	    		    	counter+=0.01f;
				    	    		    	mGR.mBricks[i].x=wallx;
				    	    		    	mGR.mBricks[i].y=wally+counter;
				    	    		    	mGR.mBricks[i].vx=mGR.mRand.nextFloat()/10;
				    	    		    	
				    	    		    	// nextInt() > 0 holds for about half of all ints,
				    	    		    	// choosing the sign of vy.
				    	    		    	if(mGR.mRand.nextInt()>0)			
				    	    		    		mGR.mBricks[i].vy=(mGR.mRand.nextFloat())/10;
				    	    		    	else
				    	    		    		mGR.mBricks[i].vy=-(mGR.mRand.nextFloat())/10;
				    	    		    	mGR.mBricks[i].imgNo=Math.abs(mGR.mRand.nextInt()%4);
				    	    		    	
				    	    		}
				    			
				    			// Parking the wall at -100 and setting mBrick1 to mLands.length
				    			// stops the re-anchoring at the end of this method, so the wall
				    			// stays gone; resetting mBricksCounter restarts the 50-frame
				    			// debris animation.
				    			wallx=-100;
				    			mBrick1=mGR.mLands.length;
								mGR.mBricksCounter=0;
							}
		
    		// Same scatter for the second wall.
    		if (CircRectsOverlap(wallx2, wally2,(mGR.mTex_Brick[4].getWidth()/mGR.TX), mGR.mTex_Brick[4].getHeight()/mGR.TY,
    				mGR.mPlayer.x, mGR.mPlayer.y,(mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f))
				{
			    			float counter=-(mGR.mTex_Brick[4].getHeight()/mGR.TY)/2;
			    			for(int i=0;i<mGR.mBricks.length;i++){
			    	    		    	counter+=0.01f;
			    	    		    	mGR.mBricks[i].x=wallx2;
			    	    		    	mGR.mBricks[i].y=wally2+counter;
			    	    		    	mGR.mBricks[i].vx=mGR.mRand.nextFloat()/10;
			    	    		    	
			    	    		    	if(mGR.mRand.nextInt()>0)			
			    	    		    		mGR.mBricks[i].vy=(mGR.mRand.nextFloat())/10;
			    	    		    	else
			    	    		    		mGR.mBricks[i].vy=-(mGR.mRand.nextFloat())/10;
			    	    		    	mGR.mBricks[i].imgNo=Math.abs(mGR.mRand.nextInt()%4);
			    	    		    	
			    	    		}
			    			wallx2=-100;
			    			mBrick2=mGR.mLands.length;
			    			mGR.mBricksCounter=0;
						}
		
    		// Frames since the last scatter; debris moves with the scroll plus its own velocity
    		// and cycles frames 0–3 only while this is below 50.
    		mGR.mBricksCounter++;
					
				for(int i=0;i<mGR.mBricks.length  && mGR.mBricksCounter<50;i++){
	    	    	    	mGR.mBricks[i].x-=mGR.BGSPEED;
	    	    	    	mGR.mBricks[i].x+=mGR.mBricks[i].vx;
	    	    	    	mGR.mBricks[i].y+=mGR.mBricks[i].vy;
	    	    	    	mGR.mBricks[i].imgNo++;
	    	    	    	mGR.mBricks[i].imgNo%=4;
						}

    		
    		
 /**************** helicopter   ********************/
				
			mGR.mHeliCop.x +=mGR.mHeliCop.vx;
			
			
	// A new helicopter pass starts only after it flies past x = 4 and both the police and the box
	// are off screen (x < 0 or y > 1); it restarts at x = -4 with base 0 meaning nothing dropped
	// yet. nextInt()%2 gives -1, 0 or 1, so police is chosen for even values.
	if(mGR.mHeliCop.x>4.0f &&(mGR.mPolice.x<0||mGR.mPolice.y>1) &&
	   (mGR.mBox.x<0||mGR.mBox.y>1))
				{					
						isPolice=(mGR.mRand.nextInt()%2==0);
						mGR.mHeliCop.x = -4;
						mGR.mHeliCop.base=0;

				} 
		// Past x = 0.8 one drop happens per pass, because base is raised right after; the box
		// starts at the top edge, y = 0.
		if(mGR.mHeliCop.x>0.8f && mGR.mHeliCop.base==0)
		{
				if(isPolice)
					mGR.mPolice.set(mGR.mHeliCop.x ,mGR.mHeliCop.y , 0 ,0.01f,0,-1);
				else
					mGR.mBox.set(mGR.mHeliCop.x ,0 , 0, -0.1f,0,0);
				mGR.mHeliCop.base++;
		}
		// While the police has a tile index, its y is recomputed from that tile's y each frame, so
		// it follows the camera pan.
		if(mGR.mPolice.base!=-1)	
		{			
			
			mGR.mPolice.y=mGR.mLands[mGR.mPolice.base].y+(mGR.mTex_Police[0].getHeight()/mGR.TY)/2.0f;
		
		}
				
		
				
/***************** police Move  ******************/	
				
		mGR.mPolice.y+=mGR.mPolice.vy;
		// Gravity of 0.03 per frame; the police also moves left by its vx.
		mGR.mPolice.vy+=0.03f;
		mGR.mPolice.x-=mGR.mPolice.vx;	
		if(CircRectsOverlap(mGR.mPolice.x,mGR.mPolice.y,(mGR.mTex_Police[0].getWidth()/mGR.TX)/2.0f,
				(mGR.mTex_Police[0].getHeight()/mGR.TY)/2.0f,
				mGR.mPlayer.x,mGR.mPlayer.y, (mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f))
				{
						GameOver();
				}
		// Per tile: police and box landing, then recycling. The landing box spans the lower half
		// of the drawn tile, from its centre line to its bottom.
		for(int i=0;i<mGR.mLands.length;i++)
			{					
								
					if(CircRectsOverlap(mGR.mLands[i].x,
							mGR.mLands[i].y+(mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/4.0f,
							(mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f,
							(mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/4.0f,
							mGR.mPolice.x,mGR.mPolice.y,
							(mGR.mTex_Police[0].getWidth()/mGR.TX)/2.0f))
						{
							// First landing turns police frame 0 into 1, later ones give 2; the
							// police is put on top of tile i, whose index is passed as the last
							// argument.
							if(mGR.mPolice.imgNo==0)
								mGR.mPolice.imgNo=1;
							else
								mGR.mPolice.imgNo=2;
							mGR.mPolice.set(mGR.mPolice.x, 
									(mGR.mLands[i].y-(mGR.mTex_Police[0].getHeight()/mGR.TY)/2),mGR.BGSPEED,0,mGR.mPolice.imgNo,i);
						}
						
						
				 		
/*********** for box collides   ************/		

					if(CircRectsOverlap(mGR.mLands[i].x,
									mGR.mLands[i].y+(mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/4.0f,
									(mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f,
									(mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/4.0f,
									mGR.mBox.x,mGR.mBox.y,((mGR.mTex_Box.getHeight()/mGR.TY)/2)))
							{
								// Only a falling box (frame 0) lands: it is placed on top of tile
								// i, remembered in for_box, and all particles burst from it with
								// random speeds in (-0.1, 0.1) and frames 0–4.
								if(mGR.mBox.imgNo==0)
								{
										for_box=i;
									
										mGR.mBox.set(mGR.mBox.x,(mGR.mLands[i].y-(mGR.mTex_Box.getHeight()/mGR.TY)/2.0f)-(0.001f),mGR.BGSPEED,0.0f,1,0);
										for(int j=0;j<mGR.mParticle.length;j++){			
														float _vx=mGR.mRand.nextFloat()*(mGR.mRand.nextInt()%2==0?-0.1f:(0.1f));
														float _vy=mGR.mRand.nextFloat()*(mGR.mRand.nextInt()%2==0?-0.1f:(0.1f));
														mGR.mParticle[j].set(mGR.mBox.x, mGR.mBox.y, _vx, _vy, Math.abs(mGR.mRand.nextInt()%5), 0);
														
													}
								}
							}
							
/*********** for land Increse   ************/		
						
				if(mGR.mLands[i].x<-0.8f)
					{
						
						
						// A tile whose centre passes x = -0.8 moves to the right end with a random
						// texture, after its predecessor (the last tile when i is 0), centres half
						// the sum of both widths apart, bottom at y = 1. Example: widths 0.4 and
						// 0.6 put it 0.5 after the previous centre.
						mGR.mLands[i].bgNo=Math.abs(mGR.mRand.nextInt()%mGR.mTex_base.length);
						isFirst++;
						if(i>0)
							mGR.mLands[i].x=mGR.mLands[i-1].x+((mGR.mTex_base[mGR.mLands[i-1].bgNo].getWidth()/mGR.TX+
																mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f);
						else
							mGR.mLands[i].x=mGR.mLands[mGR.mLands.length-1].x+
											((mGR.mTex_base[mGR.mLands[mGR.mLands.length-1].bgNo].getWidth()/mGR.TX+
											mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f);
							
					    mGR.mLands[i].y=1-((mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/2);
						
						//change begin and end       		      		
						if(isFirst>3)
						{
							
							// Every fourth recycled tile opens a gap: randfloat(0.4, 0.7) is added
							// to its x, or 0.20 for the first gap while mGR.Start is 0; it may
							// also release crows.
							if (mGR.Start != 0)
								mGR.mLands[i].x=mGR.mLands[i].x+randfloat(0.4f,0.7f	);
							else
							{	mGR.mLands[i].x+=0.20f;
								mGR.Start++;
							}
							isFirst=0;

							if(!crowPlace){
								setCrow((mGR.mLands[i].x-((mGR.mTex_base[0].getWidth()/mGR.TX)/2.0f))/100,mGR.mLands[i].y,i);
								}
						}
						else
						{
							// Other tiles copy the previous tile's texture and height, so each run
							// between gaps is made of equal tiles.
							int bgno=mGR.mLands[i>0?i-1:mGR.mLands.length-1].bgNo;
							mGR.mLands[i].bgNo=bgno;
							mGR.mLands[i].y=(i>0?mGR.mLands[i-1].y:mGR.mLands[mGR.mLands.length-1].y);
                            
						}
							
	// Textures above index 8 carry walls: the tile after a gap gets the first wall at its left
	// edge, the third tile of the run gets the second wall at its right edge, and mBrick1 and
	// mBrick2 remember those tiles.
	if(isFirst==0&& mGR.mLands[i].bgNo>8){
								wallx=mGR.mLands[i].x-(mGR.mTex_base[0].getWidth()/mGR.TX)/2.0f+mGR.mTex_Brick[4].getWidth()/mGR.TX/2.0f;
								wally=mGR.mLands[i].y-((mGR.mTex_Brick[4].getHeight()/mGR.TY)/2.0f);
								mBrick1=i;
							}
		
		 	if(isFirst==3 && mGR.mLands[i].bgNo>8){
								wallx2=mGR.mLands[i].x+mGR.mTex_base[0].getWidth()/mGR.TX*0.5f-mGR.mTex_Brick[4].getWidth()/mGR.TX/2.0f;
								
								wally2=mGR.mLands[i].y-((mGR.mTex_Brick[4].getHeight()/mGR.TY)/2.0f);
								mBrick2=i;
							}
					}

	}
					// Ends as the index of the last tile spanning the player horizontally, or -1
					// over a gap.
					mGR.mPlayer.landY=-1;
						
					for(int i=0;i<mGR.mLands.length;i++)
				    		{
        						
				    		// The landing test box runs from the tile's centre line to its bottom,
				    		// widened by the player's radius.
				    		mGR.mLands[i].x=mGR.mLands[i].x-mGR.BGSPEED;
							
				    			if(CircRectsOverlap( mGR.mLands[i].x,(mGR.mLands[i].y+(mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/2.0f),
				    					(mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f,
				    			((mGR.mTex_base[mGR.mLands[i].bgNo].getHeight()/mGR.TY)/2.0f),
				    		    		mGR.mPlayer.x, mGR.mPlayer.y,(mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f))
				    		    {
				    		    	// A player whose top is already below the centre line has run
				    		    	// into the side of a gap and the game ends; otherwise the
				    		    	// player is set 0.001 above standing height on that line.
				    		    	if(mGR.mPlayer.y-(mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f>mGR.mLands[i].y){
				    		    			System.out.println("In Gapppppppp");
				    		    			GameOver();
				    		    	}
				    			
				    				

									mGR.mPlayer.set(mGR.mPlayer.x,(mGR.mLands[i].y-(mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f)-(0.001f),0);
									mGR.mPlayer.Onair=false;
								
									// The first landing after a jump puts every tile back at its
									// base height 1 - h/2, undoing the camera pan.
									for(int j=0;j<mGR.mLands.length && jumped;j++)
										mGR.mLands[j].y = 1-(mGR.mTex_base[mGR.mLands[j].bgNo].getHeight()/mGR.TY)/2;
									jumped=false;
				    		    }
				    			if(((mGR.mLands[i].x-((mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f)<(mGR.mPlayer.x+(mGR.mTex_runR[0].getWidth()/mGR.TX)/2.0f))&&
				    			(mGR.mLands[i].x+((mGR.mTex_base[mGR.mLands[i].bgNo].getWidth()/mGR.TX)/2.0f)>(mGR.mPlayer.x-(mGR.mTex_runR[0].getWidth()/mGR.TX)/2.0f)) ))
				    		    	mGR.mPlayer.landY=i;
				    		    	
				    		    
		}	
				    		
					// With no tile under the player and the player grounded, vy becomes 0.1 so the
					// player drops into the gap.
					if(mGR.mPlayer.landY==-1 && !mGR.mPlayer.Onair)
							mGR.mPlayer.vy=0.1f;
							
					// Far background tiles scroll at a quarter of BGSPEED and wrap once more than
					// two widths off the left, one width after the previous tile, with a random
					// variant 0–2. These loops and the draw loop index BGLand1 and BGLand2 by each
					// other's length, so both arrays must be equally long.
					for(int i=0;i<mGR.BGLand2.length;i++)
		    		{
    				 	if(mGR.BGLand2[i].x<-(mGR.mTex_BG2[0].getWidth()/mGR.TX)*2)
    				 	{    					 
    						
					    	if(i>0)
					    		mGR.BGLand2[i].x=mGR.BGLand2[i-1].x+(mGR.mTex_BG2[0].getWidth()/mGR.TX);
					    	else
					    		mGR.BGLand2[i].x=mGR.BGLand2[mGR.BGLand2.length-1].x+(mGR.mTex_BG2[0].getWidth()/mGR.TX);
							
			    			mGR.BGLand2[i].set(mGR.BGLand2[i].x, 0, Math.abs(mGR.mRand.nextInt()%3) );
				    			    		
				    		
				    	
    				 	}
		    			mGR.BGLand2[i].x=mGR.BGLand2[i].x-(mGR.BGSPEED/4);
			    	}
				    	
					// While airborne, currChange sums -vy/3 per frame; while it is positive the
					// tiles and far background shift by -vy/3 and the near background by -vy/12, a
					// parallax camera pan. Example: vy = -0.03 shifts tiles by 0.01 per frame.
					if(mGR.mPlayer.Onair){
						currChange-=mGR.mPlayer.vy/3;
						
						for(int i=0;i<mGR.mLands.length && currChange>0;i++){
							mGR.mLands[i].y = mGR.mLands[i].y-(mGR.mPlayer.vy/3);
						}
						
					
						for(int i=0;i<mGR.BGLand2.length && currChange>0;i++){
				    		mGR.BGLand2[i].y=mGR.BGLand2[i].y-mGR.mPlayer.vy/3;
				    		mGR.BGLand1[i].y=mGR.BGLand1[i].y-mGR.mPlayer.vy/12;
				    	}	
	            }
					
					
			// The box moves left by vx and has vy subtracted from y.
			mGR.mBox.x-=mGR.mBox.vx;
			mGR.mBox.y -= mGR.mBox.vy; 	
			

			
			// After pickup (frame 2) vy is forced to -0.1, so the box sinks 0.1 per frame until it
			// passes y = 1.
			if(mGR.mBox.imgNo==2)
				mGR.mBox.vy=-0.1f;
			// A box lying on land follows tile for_box during the camera pan.
			if(mGR.mPlayer.Onair && mGR.mBox.imgNo==1)	
				mGR.mBox.y =  mGR.mLands[for_box].y-(mGR.mTex_Box.getHeight()/mGR.TY)/2;
			
			// mBox.base also times the particle burst: particles move while it is below 20 and are
			// drawn while it is below 30.
			for(int i=0;i<mGR.mParticle.length && mGR.mBox.base<20 ;i++)
			{
			    mGR.mParticle[i].imgNo++;
		    	mGR.mParticle[i].x+=mGR.mParticle[i].vx;
		    	mGR.mParticle[i].y+=mGR.mParticle[i].vy; 
			}
			
			mGR.mBox.base++;
				
		// Touching a box lying on land picks it up: it turns to frame 2, speed halves and
		// isCollide slows scoring.
		if(CircRectsOverlap(mGR.mBox.x ,mGR.mBox.y, (mGR.mTex_Box.getWidth()/mGR.TX)/2, (mGR.mTex_Box.getHeight()/mGR.TY)/2,
						    mGR.mPlayer.x, mGR.mPlayer.y,(mGR.mTex_runR[0].getHeight()/mGR.TY)/2.0f) && mGR.mBox.imgNo==1)
			{
				
				mGR.mBox.set(mGR.mBox.x, mGR.mBox.y, 0, 0.3f, 2, 50);
				mGR.BGSPEED=mGR.BGSPEED/2; 	
				isCollide=true;
				
	    	    }

		// Walls are re-anchored to their tiles every frame, so they follow scrolling and camera
		// pan; the second sits 0.6 brick widths past its tile's right edge.
		if(mBrick1<mGR.mLands.length){

				wallx=((mGR.mLands[mBrick1].x-(mGR.mTex_base[0].getWidth()/mGR.TX)/2));
				wally=(mGR.mLands[mBrick1].y-((mGR.mTex_Brick[4].getHeight()/mGR.TY)/2));
    			}
    	if(mBrick2<mGR.mLands.length){
    				wallx2=(mGR.mLands[mBrick2].x+(mGR.mTex_base[0].getWidth()/mGR.TX)/2)+mGR.mTex_Brick[4].getWidth()/mGR.TX*0.6f;
    				wally2=(mGR.mLands[mBrick2].y-((mGR.mTex_Brick[4].getHeight()/mGR.TY)/2));
    			}
    			
    }
    

    
    
  /**
   * Steps once with gameLogic, then draws back to front: background, land, player, walls, debris,
   * police, box, particles, helicopter, rain, banner, pause button and score. Crows are moved
   * here, inside drawing.
   */
  void DrawGamePlay(Graphics g)
    {
  		gameLogic();

  	  	
  	  	
  	  	int i=0;
	
  	
  	  	
  	for(i=0;i<mGR.BGLand1.length;i++)
    	{	
  		g.drawImage( mGR.mTex_BG2[mGR.BGLand2[i].bgNo],(int)(mGR.BGLand2[i].x*mGR.TX),
				    0,Graphics.TOP|Graphics.LEFT);
       	}
  	for(i=0;i<mGR.mLands.length;i++)
	 {	 	 
		g.drawImage( mGR.mTex_base[mGR.mLands[i].bgNo],(int)(mGR.mLands[i].x*mGR.TX),
		( int)(mGR.mLands[i].y*mGR.TY), Graphics.VCENTER |Graphics.HCENTER);
	 }
  // Each crow drifts left with the scroll; crowPlace clears once every crow has risen to y ≤ -0.1.
  if (crowPlace==true)
  {
  
	boolean allgone=true;
	for(i=0;i<mGR.mCrow.length;i++)
	{
		if(mGR.mCrow[i].y > -0.1)
			allgone=false;
		mGR.mCrow[i].x = (mGR.mCrow[i].x-mGR.BGSPEED);
		if((mGR.mCrow[i].x>1.56f)||(mGR.mCrow[i].x>0) )
		{
			
		}
		else{
		mGR.mCrow[i].imgNo++;
		mGR.mCrow[i].x += mGR.mCrow[i].vx; 
		mGR.mCrow[i].y += mGR.mCrow[i].vy;}
	}
	

	if(allgone)
	crowPlace=false;
	  }
  
  	
  
		  
		  	g.drawImage(mGR.mTex_runR[sCont%mGR.mTex_runR.length],(int)(mGR.mPlayer.x*mGR.TX),
				    (int)(mGR.mPlayer.y*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);	
	 
  	 g.drawImage(mGR.mTex_Brick[4],(int)(wallx*mGR.TX),(int)(wally*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);
	 g.drawImage(mGR.mTex_Brick[4],(int)(wallx2*mGR.TX),(int)(wally2*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);		
     
				for(i=0;i<mGR.mBricks.length && mGR.mBricksCounter<50;i++){
	    	    		if(mGR.mBricks[i].x>-0.1f && mGR.mBricks[i].x<1.1f)
	    	    			g.drawImage(mGR.mTex_Brick[mGR.mBricks[i].imgNo],(int)(mGR.mBricks[i].x*mGR.TX),(int)(mGR.mBricks[i].y*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);
	    	    		}
	    	    	// i is mBricks.length when debris was drawn and 0 when the counter was already
	    	    	// at 50 or more; that value goes to SoundPlay.
	    	    	mGR.SoundPlay(i);
	    	    	
	    	 
	    	    	
	    	
			g.drawImage(mGR.mTex_Police[mGR.mPolice.imgNo] ,(int)(mGR.mPolice.x*mGR.TX), (int)(mGR.mPolice.y*mGR.TY)
					  ,Graphics.VCENTER|Graphics.HCENTER);
			
			// Police frame 1 is shown for a single frame, then becomes 2.
			if(mGR.mPolice.imgNo==1)
				mGR.mPolice.imgNo=2;
			
			 
			
	
		    
		    
		    
			g.drawImage(mGR.mTex_Box,(int)(mGR.mBox.x*mGR.TX),(int)(mGR.mBox.y*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);
			 for(i=0;i<mGR.mParticle.length && mGR.mBox.base<30;i++)
			    			g.drawImage(mGR.mTex_BPart[mGR.mParticle[i].imgNo%5], (int)(mGR.mParticle[i].x*mGR.TX),(int)(mGR.mParticle[i].y*mGR.TY),Graphics.VCENTER|Graphics.HCENTER);
				
				 
			    		
			if(isPolice)
			 g.drawImage(mGR.mTex_Heli[sCont%2],(int)(mGR.mHeliCop.x*mGR.TX) ,(int)(mGR.mHeliCop.y*mGR.TY)
					  ,Graphics.VCENTER|Graphics.HCENTER);
			
		////////////////////////////////////////// ~~~~~~~~~~~rain~~~~~~~ //////////////////////////////////
		 raincounter++;
		 // raincounter cycles 0–2000; a drop is drawn at a random spot within the top-left tenth
		 // of the screen during the first 500 frames of each cycle.
		 if(raincounter>2000)raincounter=0;
		 if(raincounter<500)
		 {
			 g.drawImage(mGR.mTex_waterdrop,(int)((mGR.mRand.nextFloat()/10)*mGR.TX),(int)((mGR.mRand.nextFloat()/10)*mGR.TY),Graphics.TOP |Graphics.LEFT);
		 }
		 
		    	
		 ////////////////////////////////////////// ~~~~~~~~newscoore~~~~~~~ //////////////////////////////////
		 if(mGR.mScore>mGR.readRecords() && mGR.mIsNewScore==50)
		 {
			 // Beating the record while mIsNewScore is 50 restarts the particle timer and bursts
			 // particles from the top-left corner; the banner then flashes for 30 frames. Counting
			 // stops at 30 here, so another burst needs the counter set back to 50.
			 mGR.mIsNewScore=0;
			 mGR.mBox.base=0;
				for(i=0;i<mGR.mParticle.length;i++){			
					float _vx=mGR.mRand.nextFloat()*(mGR.mRand.nextInt()%2==0?-0.1f:(0.1f));
					float _vy=mGR.mRand.nextFloat()*(mGR.mRand.nextInt()%2==0?-0.1f:(0.1f));
					mGR.mParticle[i].set(0,0, _vx, _vy, Math.abs(mGR.mRand.nextInt()%5), 0);
			 }
		 }
		 if(mGR.mIsNewScore<30)
		 {
			 g.drawImage(mGR.mTex_Newscore[(sCont)%2],(int)(mGR.TX/2),(int)(mGR.TY/2),Graphics.VCENTER|Graphics.HCENTER);
			 mGR.mIsNewScore++;
		 }
		 
		 // mMenuSel 2 means a touch is over the pause button, which shows its pressed image; it is
		 // placed in pixels near the bottom-right corner.
		 if( mGR.mMenuSel==2)
				g.drawImage(mGR.mTex_PauseBtn[1],(int)(mGR.TX-mGR.mTex_PauseBtn[mGR.mMenuSel%2].getWidth())+10,
						(int)(mGR.TY-mGR.mTex_PauseBtn[mGR.mMenuSel%2].getHeight())+10,
					Graphics.VCENTER|Graphics.HCENTER);	
			else
				g.drawImage(mGR.mTex_PauseBtn[0],(int)(mGR.TX-mGR.mTex_PauseBtn[mGR.mMenuSel%2].getWidth())+10,
						(int)(mGR.TY-mGR.mTex_PauseBtn[mGR.mMenuSel%2].getHeight())+10,
						Graphics.VCENTER|Graphics.HCENTER);		 
		   

// Normal play adds one point per frame; after a box pickup only every fourth frame scores.
if(isCollide)
	{
		if(sCont%4==0)
	 mGR.mScore++;
	}
else{ isCollide=false;
	mGR.mScore++;
}
mGR.Draw_number(g, mGR.mScore, 0, 0);
      
  		}
    protected void paint(Graphics g) {
    	DrawGamePlay(g);
    }
    /**
     * RectX and RectY are a corner and RectDX and RectDY full sizes; each axis compares the centre
     * distance with half size plus radius, so this is a box test. Example: rect (0,0,10,10),
     * circle (16,5,2): 11 > 7, false.
     */
    boolean intersectCircleRect(int centerX, int centerY, int radius, 
    	      int RectX, int RectY, int RectDX, int RectDY) {
    	  if (abs(centerX - (RectX + (RectDX / 2))) <= (RectDX / 2 + radius) &&
    	      abs(centerY - (RectY + (RectDY / 2))) <= (RectDY / 2 + radius))
    	    return true;
    	  else
    	    return false;
    	}
    	
    	int abs(int x)
    	{
    	  return x>0 ? x :-x;
    	}
    	
    	/**
    	 * Circles overlap when the centre distance, from integer sqrt, is below r1 + r2. Example:
    	 * (0,0,3) and (4,3,3) give d = 5 < 6, true.
    	 */
    	boolean cirInrSect(int x1, int y1, int r1, int x2, int y2, int r2)
    	{
    	  int d;
    	  d = sqrt((x2 - x1) * (x2 - x1) +(y2 - y1) * (y2 - y1));  
    	  if (d < (r1 + r2))  return true;
    	  else    return false;
    	}
    	/**
    	 * Keeps the low 16 bits of a random int and scales them to 0–499; 0xffff gives 65535*500
    	 * >> 16 = 499.
    	 */
    	int get_rand()
    	{  
    		
    	    long myNum;
    	    Random r = new Random();
    	    
    	    myNum = (r.nextInt()&0xffff)*500>>16;  
    	    return (int)myNum;
    	}
    	/**
    	 * Returns start plus nextFloat() modulo the range, so results lie in [start, End).
    	 * Example: (0.4, 0.7) with 0.5 gives 0.5 % 0.3 = 0.2, result 0.6.
    	 */
    	float randfloat(float start,float End)
    	{  
    		float total=End-start;
    		
    		Random r = new Random();
    		total=r.nextFloat()%total+start;
    	    return total;
    	}
    	/**
    	 * Floor square root by counting up; inputs below 3, including 0, return 1. Example: 10
    	 * stops at i = 4 since 16 > 10, returning 3.
    	 */
    	int sqrt(int x)
    	{
    		if(x < 3)return 1;
    		for(int i = 2; i <= x/2+1; i++){
    		    if(x == i*i) return i;
    		    if(x <  i*i) return i-1;
    		}
    		return x;
    	}
    	/**
    	 * Uses the last digit of the current time: even digits skip; odd ones place every crow at
    	 * (_x, y) with vx = -digit*SVX, cut to BGSPEED*0.02 if above BGSPEED, vy -0.03 and frame
    	 * digit%3. Example: digit 7 gives frame 1.
    	 */
    	void setCrow(float _x,float y,int base)
    	{
    		
    	   long time=System.currentTimeMillis();
    	   if((time%10)%2==0)
   	       	return;
    	   crowPlace=true;
			  
		   for( int i=0;i<mGR.mCrow.length;i++)
		   {
			   float _vx=-(time%10)*mGR.SVX;
			   if(_vx>mGR.BGSPEED)
				   _vx=mGR.BGSPEED*0.02f;

			   mGR.mCrow[i].set(_x,y, _vx , -0.03f, (int)((time%10)%3),base);
		   }
    	}
    	/**
    	 * CRX and CRY are the rectangle centre and CRDX and CRDY its half extents; the circle is
    	 * treated as a square of side 2r. Example: centre (0.5,0.5), half 0.1, circle (0.65,0.5) r
    	 * 0.06: 0.15 ≤ 0.16, true.
    	 */
    	boolean CircRectsOverlap(float CRX,float CRY, float CRDX,float CRDY,
    		    float centerX, float centerY, float radius) {
    		  if (Math.abs(centerX - CRX) <= (CRDX + radius) && Math.abs(centerY - CRY) <=( CRDY + radius)) {
    		  	return true;
    		  }
    		  return false;	
    		}
        /**
         * Pixel to screen fraction, 0 at the left edge and near 1 at the right.
         */
        float screen2worldX(float a){return a/getWidth() ;}
    	float screen2worldY(float a){return a/getHeight()  ; }
    	/**
    	 * FIRE or UP jumps only when grounded above a tile: heights are reset, tiles scroll one
    	 * extra step with a standing re-check whose Onair and vy are overwritten right after, then
    	 * vy becomes SVX and the player lifts 0.05. currChange = 0 starts a new pan and jumped
    	 * makes the next landing restore heights. Raw key code -7 pauses.
    	 */
    	public void HandleGame(int key) {
    		 int gameKey = getGameAction(key);
    		 if(gameKey == FIRE|| gameKey == UP)
    		 {
    			 if (!mGR.mPlayer.Onair && mGR.mPlayer.landY>-1) {
						for (int j = 0; j < mGR.mLands.length; j++)
							mGR.mLands[j].y = 1
									- (mGR.mTex_base[mGR.mLands[j].bgNo]
											.getHeight() / mGR.TY) / 2;
						for (int i = 0; i < mGR.mLands.length; i++) {

							mGR.mLands[i].x = mGR.mLands[i].x - mGR.BGSPEED;
							if (CircRectsOverlap(mGR.mLands[i].x,
									mGR.mLands[i].y,
									(mGR.mTex_base[mGR.mLands[i].bgNo]
											.getWidth() / mGR.TX) / 2.0f,
									(mGR.mTex_base[mGR.mLands[i].bgNo]
											.getHeight() / mGR.TY) / 2.0f,
									mGR.mPlayer.x, mGR.mPlayer.y,
									(mGR.mTex_runR[0].getHeight() / mGR.TY)
											/ 2.0f)) {

								mGR.mPlayer.set(mGR.mPlayer.x, mGR.mPlayer.y, 0);
								mGR.mPlayer.vy = 0;
								mGR.mPlayer.Onair = false;

							}
						}
						mGR.mPlayer.Onair = true;
						mGR.mPlayer.vy = mGR.SVX;
						mGR.mPlayer.y = mGR.mPlayer.y - 0.05f;

						currChange = 0;
						jumped = true;
					}
    			mGR.mMenuSel=0;
    		 }
    		 if(key == -7)
    		 {
    			 main.GameScreen=	 main.GamePause;	   		  		
    		  	 mGR.mMenuSel=1;
    		  	 
    		 }
    		 
    		 
            }

    /**
     * In play, the pause button is hit-tested in pixels with a 5-pixel radius; event 2 on it
     * pauses and event 0 jumps as the key handler does. On game over, buttons are tested in screen
     * fractions and event 2 picks: 1 goes to the start screen, 2 restarts through gameReset.
     * Always returns true.
     */
    boolean HandleGame(int event,int x,int y)
    {
    	mGR.mMenuSel=0;
    		switch (main.GameScreen) {
    	case main.GamePlay:
    		mGR.mMenuSel=0;
			    		if(CircRectsOverlap(mGR.TX-mGR.mTex_PauseBtn[0].getWidth()+10,mGR.TY-mGR.mTex_PauseBtn[0].getHeight()+10,
			    				mGR.mTex_PauseBtn[0].getWidth()/2,mGR.mTex_PauseBtn[0].getHeight()/2, 
			    				x,y,5))
			    			mGR.mMenuSel=2;
			    		
    		
			    		if(event==2 && mGR.mMenuSel==2){
			     			main.GameScreen=main.GamePause;	   		  		
			    		  	 mGR.mMenuSel=0;
			    		}
			    			if (event==0) {if (mGR.mMenuSel != 1
										&& !mGR.mPlayer.Onair && mGR.mPlayer.landY>-1) {
								for (int j = 0; j < mGR.mLands.length; j++)
									mGR.mLands[j].y = 1
											- (mGR.mTex_base[mGR.mLands[j].bgNo]
													.getHeight() / mGR.TY) / 2;
								for (int i = 0; i < mGR.mLands.length; i++) {

									mGR.mLands[i].x = mGR.mLands[i].x
											- mGR.BGSPEED;
									if (CircRectsOverlap(
											mGR.mLands[i].x,
											mGR.mLands[i].y,
											(mGR.mTex_base[mGR.mLands[i].bgNo]
													.getWidth() / mGR.TX) / 2.0f,
											(mGR.mTex_base[mGR.mLands[i].bgNo]
													.getHeight() / mGR.TY) / 2.0f,
											mGR.mPlayer.x, mGR.mPlayer.y,
											(mGR.mTex_runR[0].getHeight() / mGR.TY)
													/ 2.0f)) {

										mGR.mPlayer.set(mGR.mPlayer.x,
												mGR.mPlayer.y, 0);
										mGR.mPlayer.vy = 0;
										mGR.mPlayer.Onair = false;
									}
								}
								mGR.mPlayer.Onair = true;
								mGR.mPlayer.vy = mGR.SVX;
								mGR.mPlayer.y = mGR.mPlayer.y - 0.05f;

								currChange = 0;
								jumped = true;
				}
					    			
					    	mGR.mMenuSel=0;
			    				
			    		}
			break;
			
    						case main.GameOver:
			    		if(CircRectsOverlap(0.80f,0.83f,
			    				(mGR.mTex_Back[0].getWidth()/mGR.TX)/2,(mGR.mTex_Back[0].getHeight()/mGR.TY)/2, 
			    				screen2worldX(x),screen2worldY(y),0.05f))
			    			mGR.mMenuSel=1;
			    		if(CircRectsOverlap(0.74f,-0.84f ,
			    				(mGR.mTex_Run[0].getWidth()/mGR.TX)/2,(mGR.mTex_Run[0].getHeight()/mGR.TY)/2, 
			    				screen2worldX(x),screen2worldY(y),0.05f))
			    			mGR.mMenuSel=2;
			    		
			    		    if(event==2)
			    			{
			    		    	
			    		    	
			    		    	switch (mGR.mMenuSel) {
					    	        case 1:  {main.GameScreen=main.GameStart;break;}
					    	        case 2: {main.GameScreen=main.GamePlay;gameReset();break;}
					    		  }
			    		    	mGR.mMenuSel=0;
			    			}
			    		break;
					}
    		return true;
    		
    }
    	/**
    	 * Parks both walls off screen, returns to play and lets main reset its own state.
    	 */
    	void gameReset()
       {
    		
       		wallx2=-100;wallx=-100;
       		main.GameScreen=	 main.GamePlay;	   		  		
    	  	mGR.reset();
       }
}
