-- 승인된 슈퍼 관리자 상담원 (비밀번호 admin1234, BCrypt)
INSERT INTO agent_user (id, user_id, password, name, email, approved, user_role)
VALUES (RANDOM_UUID(), 'admin', '$2a$10$kcknJQTAkcbou7NGS3N3lenKgdj8HjE.Oz4RH4LVayWjiVu.xa2Sq', '관리자', 'admin@example.com', TRUE, 'ROLE_SUPER');
