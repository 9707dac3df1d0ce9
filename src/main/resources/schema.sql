-- 상담원 테이블: data.sql이 JPA(ddl-auto: update)보다 먼저 실행되므로 여기서 만든다
CREATE TABLE agent_user (
    id UUID NOT NULL PRIMARY KEY,
    user_id VARCHAR(255),
    password VARCHAR(255),
    name VARCHAR(255),
    email VARCHAR(255),
    approved BOOLEAN NOT NULL,
    user_role VARCHAR(255)
);
