/*
 * Main player screen built on PlayerActivity. onCreate starts a Play Core update check whose
 * result goes to UpdateAvailableListener, then initMainViews binds the drawer, the cast route
 * button, the player views and a receiver that runs on each minute tick. onStart and onStop form a
 * pair: onStart resumes the video view and starts the looping animations, and onStop pauses the
 * view and clears them. A portrait or landscape change re-inflates the layout and rebinds
 * everything, so view fields hold only until the next change.
 */
package radio.terrafm.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.C0;
import androidx.Ci0;
import androidx.CastDelegate;
import androidx.Cp;
import androidx.Iv0;
import androidx.Kx0;
import androidx.NK;
import androidx.Pq;
import androidx.Un;
import androidx.Y2;
import androidx.Yj0;
import androidx.Yn0;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.eY;
import androidx.PlayerActivity;
import androidx.lY;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.UpdateDownloadedListener;
import androidx.nu0;
import androidx.MinuteTickReceiver;
import androidx.pb;
import androidx.Api33Compat;
import androidx.CastContextHolder;
import androidx.UpdateAvailableListener;
import androidx.tx0;
import androidx.w60;
import androidx.ProgramClockTask;
import androidx.wr0;
import androidx.xJ;
import androidx.PreconditionUtils;
import androidx.CastSessionListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.cast.zzml;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.InstallException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.AnimatedImage;

import radio.terrafm.app.R;

public class MainActivity extends PlayerActivity {

 //LIVE STREAM
 @Override
 public final void b() {
  try{ ((ImageView) findViewById(R.id.bt_play_video)).setImageResource(R.drawable.bt_play_video);
   findViewById(R.id.bt_play_video).setVisibility(View.VISIBLE);
   simplePlayerView.setBackgroundColor(getResources().getColor(android.R.color.black));
   simplePlayerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   findViewById(R.id.cardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   findViewById(R.id.cardView_bottom).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   routeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
  }catch (Exception ignored) {}
 }

 @Override
 public final void c(String reason) {
  // Drops the player background and replays the same fades as b().
  try{
   simplePlayerView.setBackground(null);
   simplePlayerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   findViewById(R.id.cardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   findViewById(R.id.cardView_bottom).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
   routeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
  }catch (Exception ignored) {}
 }

 public static final int DEFAULT_STATE = 0;

 @Override
 public final void onActivityResult(int requestCode, int resultCode, Intent data) {
  super.onActivityResult(requestCode, resultCode, data);
  // Result 100 with RESULT_OK restarts the screen: this instance finishes and a fresh MainActivity
  // is started.
  if (requestCode == 100 && resultCode == RESULT_OK) { finish();
   startActivity(new Intent(MainActivity.this, MainActivity.class));
   }

  // For result 99, the player view's h() runs only when its E.c() check is false, the same check
  // onStart uses.
  if (requestCode == 99 && resultCode == RESULT_OK) {
   if (simplePlayerView != null) {
    if (!simplePlayerView.E.c()) {
     simplePlayerView.h();
     }
    }
   }
 }

@Override
 public final void onBackPressed() {
  // close the end drawer first if it is open
  if (b0 != null) {
   View drawerView = b0.e(8388613);
   if (drawerView != null && DrawerLayout.m(drawerView)) {
    b0.c();
    return;
    }
   }
  // while playing (state 3), keep running in the background instead of closing
  if (playbackState == null || playbackState.s != 3) {
   super.onBackPressed();
   return;
   }
  // moveTaskToBack keeps the activity alive in the background, so playback and views are not torn
  // down.
  moveTaskToBack(true);
 }

@Override
 public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // check for app updates
  Pq component;
  // The update component is one shared instance in Yj0.a_2. The lock on Yj0.class stops two
  // callers from building it at once, and later calls reuse it.
  synchronized (Yj0.class) {
   if (Yj0.a_2 == null) {
    xJ builder = new xJ(0);
    Context applicationContext;
    // The application context is preferred so the shared component does not hold this activity.
    // The activity is used only if that context is null.
    builder.C = new C0((applicationContext = getApplicationContext()) == null ? this : applicationContext, 13);
    Yj0.a_2 = builder.x();
    }
   component = Yj0.a_2;
   }
  Yn0 updateManager = (Yn0) ((Ci0) component.H).a();
  updateManager.a(new UpdateDownloadedListener(updateManager));
  String packageName = updateManager.c.getPackageName();
  Iv0 updateService = updateManager.a;
  Kx0 connection = updateService.a;
  tx0 task;
  // With no service connection the check fails at once. Error -9 is logged under PlayCore when
  // error logging is enabled, and the task is already failed with InstallException -9.
  if (connection == null) {
   Object[] args = {-9};
   Un logger = Iv0.e;
   if (Log.isLoggable("PlayCore", 6)) {
    Log.e("PlayCore", Un.g(logger.C, "onError(%d)", args));
    }
   task = Cp.A(new InstallException(-9));
  } else {
   // Otherwise the request is wrapped in a runnable posted to the connection's handler, and the
   // task comes from the same source the request was given.
   Object[] args = {packageName};
   Iv0.e.e("requestUpdateInfo(%s)", args);
   w60 source = new w60();
   wr0 request = new wr0(updateService, source, packageName, source);
   wr0 runnable = new wr0(connection, source, source, request, 2);
   connection.a().post(runnable);
   task = source.a;
  }
  // The listener is attached after both branches, so an immediate failure also reaches UpdateAvailableListener.
  task.m(new UpdateAvailableListener(updateManager, this));
  initMainViews();
 }

@Override
 public final void onConfigurationChanged(Configuration newConfig) {
  super.onConfigurationChanged(newConfig);
  // Only portrait and landscape trigger the rebuild. An undefined orientation keeps the current
  // views.
  if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
   // Inflating again drops every view reference. The old videos and the minute receiver are released
   // first, initVideoViews() and initMainViews() rebind them, and onStart() restarts the animations on
   // the new views.
   videoView.f();
   simplePlayerView.stopPlayback();
   unregisterReceiver(minuteReceiver);
   setContentView(R.layout.activity_main);
   initVideoViews();
   initMainViews();
   onStart();
   }
 }

@Override
 public final void onDestroy() {
  if (videoView != null) {
   videoView.f();
   }
  super.onDestroy();
  }

@Override
 public final void onStart() {
  super.onStart();
  // Resumes the video view only when its E.c() check is false. This mirrors onStop, which calls
  // d() only when the check is true.
  if (videoView != null) {
   if (!videoView.E.c()) {
    videoView.h();
    }
   }
  findViewById(R.id.live_anim).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_live));
  // The black background and fades are applied only when the E.c() check is false. Exceptions are
  // ignored so the later animations still start.
  if(simplePlayerView != null){
   try{
    if (!simplePlayerView.E.c()) {
     simplePlayerView.setBackgroundColor(getResources().getColor(android.R.color.black));
     simplePlayerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
     findViewById(R.id.cardView).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
     findViewById(R.id.cardView_bottom).startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
     routeButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha));
    }
   } catch (Exception ignored) {
    }
   }
  AnimatedImage.show(findViewById(R.id.phone_anim), R.drawable.phone_anim, R.drawable.phone);
  AnimatedImage.show(findViewById(R.id.bt_video), R.drawable.bt_video_anim, R.drawable.bt_video);
  findViewById(R.id.circle_end_anim).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_end));
  findViewById(R.id.circle_start_anim).startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_start));
 }

@Override
 public final void onStop() {
  super.onStop();
  if (videoView != null) {
   if (videoView.E.c()) {
    videoView.d();
    }
   }
  findViewById(R.id.live_anim).clearAnimation();
  if(simplePlayerView != null){
   try{
    simplePlayerView.clearAnimation();
    findViewById(R.id.cardView).clearAnimation();
    findViewById(R.id.cardView_bottom).clearAnimation();
    routeButton.clearAnimation();
   } catch (Exception ignored) {
    }
   }
  // Each image view gets a Glide request for the still drawable that onStart passed to
  // AnimatedImage.show as its second resource. A view missing from the layout is skipped.
  ImageView phoneImage = findViewById(R.id.phone_anim);
  if (phoneImage != null){
   lY requestManager = Glide.with(phoneImage);
   new eY(requestManager.s, requestManager, Drawable.class, requestManager.C).A(R.drawable.phone).y(phoneImage);
   }
  ImageView videoImage = findViewById(R.id.bt_video);
  if (videoImage != null){
   lY requestManager = Glide.with(videoImage);
   new eY(requestManager.s, requestManager, Drawable.class, requestManager.C).A(R.drawable.bt_video).y(videoImage);
   }
  findViewById(R.id.circle_end_anim).clearAnimation();
  findViewById(R.id.circle_start_anim).clearAnimation();
 }

public final void initMainViews(){
 ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
 // Until b0 is set here, it is null and onBackPressed skips the drawer step.
 b0 = findViewById(R.id.drawer_layout);
 NavigationView navigationView = findViewById(R.id.nav_view);
 navigationView.setNavigationItemSelectedListener(this);
 // set up the cast button
 CastDelegate castHelper = new CastDelegate();
 castHelper.activity = this;
 castHelper.player = this;
 CastContextHolder castContext = CastContextHolder.getSharedInstance(this);
 castHelper.contextHolder = castContext;
 castHelper.session = castContext.getSessionManager().getCurrentSession();
 castHelper.sessionListener = new CastSessionListener(castHelper);
 castDelegate = castHelper;
 routeButton = findViewById(R.id.media_route_button);
 castDelegate.routeButton = routeButton;
 Context applicationContext = ((Y2) castDelegate.activity).getApplicationContext();
 MediaRouteButton routeButton = (MediaRouteButton) castDelegate.routeButton;
 ArrayList buttonList = pb.a;
 PreconditionUtils.checkMainThread("Must be called from the main thread.");
 // A null button skips setup. The selector is applied only when the shared context and its merged
 // selector both exist.
 if (routeButton != null) {
  PreconditionUtils.checkMainThread("Must be called from the main thread.");
  CastContextHolder sharedContext = CastContextHolder.getSharedInstance(applicationContext);
  if (sharedContext != null) {
   NK selector = sharedContext.getMergedSelector();
   if (selector != null) {
    routeButton.setRouteSelector(selector);
    }
   }
  // pb.c holds weak references under the pb.d lock, so a button dropped by re-inflation can still
  // be collected.
  synchronized (pb.d) {
   pb.c.add(new WeakReference(routeButton));
   }
  }
 nu0.a(zzml.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
 progressBar = findViewById(R.id.progress_bar);
 playButton = findViewById(R.id.bt_play);
 posterView = findViewById(R.id.imageView_album);
 titleView = findViewById(R.id.txt_announcer);
 subtitleView = findViewById(R.id.txt_hour);
 statusView = findViewById(R.id.txt_scheduler);
 try {
  // The receiver is created once and kept across re-inflation but registered on every call. For
  // that reason onConfigurationChanged unregisters it before calling this again.
  if (minuteReceiver == null) {
   minuteReceiver = new MinuteTickReceiver(new ProgramClockTask(25, this));
   }
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
   // ACTION_TIME_TICK fires once a minute. Android 13 and later goes through Api33Compat.x, and older
   // versions register directly.
   Api33Compat.x(this, minuteReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
  } else {
   this.registerReceiver(minuteReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
  }
  // Calling onReceive directly with a null intent runs the task now instead of waiting up to a
  // minute for the first tick.
  minuteReceiver.onReceive(this, null);
 } catch (Exception e) {
  e.printStackTrace();
 }
 }

 @Override
 public final void start() {
  try{
   // Stops playback through the controller's transport controls, then hides the play-video button
   // and clears the animations b() starts.
   controller.getTransportControls().a.stop();
   findViewById(R.id.bt_play_video).setVisibility(View.GONE);
   simplePlayerView.setBackgroundColor(getResources().getColor(android.R.color.black));
   simplePlayerView.clearAnimation();
   findViewById(R.id.cardView).clearAnimation();
   findViewById(R.id.cardView_bottom).clearAnimation();
   routeButton.clearAnimation();
  } catch (Exception ignored) {
   }
  }
 }
