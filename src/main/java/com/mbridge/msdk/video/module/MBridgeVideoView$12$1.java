/*
 * Handles a click on a video view element by recording on the campaign which kind of view was
 * clicked, then calling one of two MBridgeVideoView routines chosen by the campaign's reward
 * template.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.ViewClickListener;

final class MBridgeVideoView$12$1 extends ViewClickListener {
   final MBridgeVideoView$12 this$1;

   MBridgeVideoView$12$1(MBridgeVideoView$12 outer) {
      this.this$1 = outer;
   }

   @Override
   protected final void onClick(View view) {
      // Click source 1 for text views, 2 for any other view
      if (view instanceof TextView) {
         this.this$1.this$0.campaign.setTriggerClickSource(1);
      } else {
         this.this$1.this$0.campaign.setTriggerClickSource(2);
      }

      // A missing template mode goes to the else branch, so the null check keeps its type from
      // being read.
      if (this.this$1.this$0.campaign.getRewardTemplateMode() != null
         && this.this$1.this$0.campaign.getRewardTemplateMode().getTemplateType() == 902) {
         MBridgeVideoView.access$50100(this.this$1.this$0);
      } else {
         MBridgeVideoView.access$50200(this.this$1.this$0, "video_play_click");
      }
   }
}
